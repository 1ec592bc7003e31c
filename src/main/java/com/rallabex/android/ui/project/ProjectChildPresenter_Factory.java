package com.rallabex.android.ui.project;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProjectChildPresenter_Factory<V extends ProjectChildContract.View> implements Factory<ProjectChildPresenter<V>> {
    private final MembersInjector<ProjectChildPresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public ProjectChildPresenter_Factory(MembersInjector<ProjectChildPresenter<V>> membersInjector, Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert disposableProvider != null;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public ProjectChildPresenter<V> get() {
        return MembersInjectors.injectMembers(membersInjector, new ProjectChildPresenter<V>(contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends ProjectChildContract.View> Factory<ProjectChildPresenter<V>> create(MembersInjector<ProjectChildPresenter<V>> membersInjector, Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new ProjectChildPresenter_Factory<V>(membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
