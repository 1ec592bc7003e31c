/*
 * Dagger factory for SearchPresenter. It mirrors the project factory: get pulls a context, data
 * manager and CompositeDisposable from their providers, constructs a new presenter, and then runs
 * the members injector on it before returning it. Each call to get therefore yields a separate
 * presenter, fully constructed before any field injection.
 */
package com.rallabex.android.ui.search;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchPresenter_Factory<V extends SearchContract.View> implements Factory<SearchPresenter<V>> {
    private final MembersInjector<SearchPresenter<V>> membersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> disposableProvider;

    public SearchPresenter_Factory(
            MembersInjector<SearchPresenter<V>> membersInjector,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // These null checks are enforced only when JVM assertions are on. Otherwise a null
        // provider fails later, inside get.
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
    public SearchPresenter<V> get() {
        // MembersInjectors.injectMembers returns the same instance it was given. Any injected
        // fields are set after the constructor has already run, so the constructor cannot rely on
        // them.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SearchPresenter<V>(
                        contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    /**
     * The static create only forwards to the constructor, letting generated component code build
     * the factory with the view type inferred.
     */
    public static <V extends SearchContract.View> Factory<SearchPresenter<V>> create(MembersInjector<SearchPresenter<V>> membersInjector, Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new SearchPresenter_Factory<V>(membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
