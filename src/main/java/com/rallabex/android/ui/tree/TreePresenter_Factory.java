/*
 * Builds a TreePresenter on request. Each get() constructs a new presenter from the current
 * context, data manager and disposable providers, then runs it through the members injector before
 * returning it. create is a static shortcut to the constructor, and the type parameter V only
 * carries the view type through to the presenter.
 */
package com.rallabex.android.ui.tree;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TreePresenter_Factory<V extends TreeContract.View>
        implements Factory<TreePresenter<V>> {
    private final MembersInjector<TreePresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public TreePresenter_Factory(MembersInjector<TreePresenter<V>> membersInjector,
                                 Provider<Context> contextProvider,
                                 Provider<DataManager> dataManagerProvider,
                                 Provider<CompositeDisposable> disposableProvider) {
        // These provider checks happen only with assertions enabled; without them a null passes
        // through until get() dereferences it.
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
    public TreePresenter<V> get() {
        // Constructor injection comes first and member injection second, so injected fields are
        // set on a presenter that is already built. Every call yields a fresh instance.
        return MembersInjectors.injectMembers(
                membersInjector,
                new TreePresenter<V>(
                        contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends TreeContract.View> Factory<TreePresenter<V>> create(
            MembersInjector<TreePresenter<V>> membersInjector,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new TreePresenter_Factory<>(
                membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
