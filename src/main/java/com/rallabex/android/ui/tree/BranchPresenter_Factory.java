/*
 * Builds BranchPresenter instances for dependency injection. Each get() call fetches a Context, a
 * DataManager and a CompositeDisposable from the providers it holds and constructs a new presenter
 * with them. It then lets the members injector fill that presenter's fields. The static create
 * method wraps the four providers in a new factory.
 */
package com.rallabex.android.ui.tree;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BranchPresenter_Factory<V extends BranchContract.View>
        implements Factory<BranchPresenter<V>> {
    private final MembersInjector<BranchPresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public BranchPresenter_Factory(MembersInjector<BranchPresenter<V>> membersInjector,
                                   Provider<Context> contextProvider,
                                   Provider<DataManager> dataManagerProvider,
                                   Provider<CompositeDisposable> disposableProvider) {
        // These checks run only with Java assertions enabled; otherwise null arguments are stored
        // as given.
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
    public BranchPresenter<V> get() {
        // A new presenter is built on every call, and the providers' scoping alone decides whether
        // its dependencies are shared. Fields are injected after the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new BranchPresenter<V>(
                        contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends BranchContract.View> Factory<BranchPresenter<V>> create(
            MembersInjector<BranchPresenter<V>> membersInjector,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // The diamond infers V from create's own type parameter.
        return new BranchPresenter_Factory<>(
                membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
