/*
 * Builds NavigationPresenter instances for Dagger. Each get call takes a context, a data manager
 * and a composite disposable from their providers, constructs a new presenter and then runs the
 * members injector on it. The view type parameter only carries through to the returned presenter
 * type.
 */
package com.rallabex.android.ui.navigation;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NavigationPresenter_Factory<V extends NavigationContract.View>
        implements Factory<NavigationPresenter<V>> {
    /**
     * Run on each new presenter after its constructor.
     */
    private final MembersInjector<NavigationPresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public NavigationPresenter_Factory(MembersInjector<NavigationPresenter<V>> membersInjector,
                                   Provider<Context> contextProvider,
                                   Provider<DataManager> dataManagerProvider,
                                   Provider<CompositeDisposable> disposableProvider) {
        // Each assert checks a provider only when assertions are enabled.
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
    public NavigationPresenter<V> get() {
        // A new presenter is built on every call; the providers decide whether the three
        // dependencies are shared between presenters.
        return MembersInjectors.injectMembers(
                membersInjector,
                new NavigationPresenter<V>(
                        contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    /**
     * Static entry point that forwards its arguments to the constructor unchanged.
     */
    public static <V extends NavigationContract.View> Factory<NavigationPresenter<V>> create(
            MembersInjector<NavigationPresenter<V>> membersInjector,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new NavigationPresenter_Factory<>(
                membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
