/*
 * Builds SearchResultPresenter instances for dependency injection. Each get() call pulls a
 * Context, a DataManager and a CompositeDisposable from the providers stored at construction and
 * passes them to the presenter's constructor. It then runs the members injector over the new
 * object before returning it. The static create method wraps the four providers in a new factory.
 */
package com.rallabex.android.ui.search;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory<V extends SearchResultContract.View> implements Factory<SearchResultPresenter<V>> {
    private final MembersInjector<SearchResultPresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public SearchResultPresenter_Factory(MembersInjector<SearchResultPresenter<V>> membersInjector, Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider) {
        // These asserts only run when Java assertions are enabled; otherwise a null argument is
        // stored unchecked.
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
    public SearchResultPresenter<V> get() {
        // Each call asks every provider again, so whether presenters share a DataManager or
        // CompositeDisposable depends on how those providers are scoped. Field injection runs only
        // after construction.
        return MembersInjectors.injectMembers(membersInjector, new SearchResultPresenter<V>(contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends SearchResultContract.View> Factory<SearchResultPresenter<V>> create(MembersInjector<SearchResultPresenter<V>> membersInjector, Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider) {
        return new SearchResultPresenter_Factory<V>(membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
