/*
 * Builds HomePresenter instances for Dagger. Each get call constructs a new presenter from the
 * context, data manager and disposable providers. It then runs the members injector on the
 * presenter before returning it. No instance is cached here.
 */
package com.rallabex.android.ui.home;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenter_Factory<V extends HomeContract.View>
        implements Factory<HomePresenter<V>> {
    private final MembersInjector<HomePresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public HomePresenter_Factory(MembersInjector<HomePresenter<V>> membersInjector,
                                 Provider<Context> contextProvider,
                                 Provider<DataManager> dataManagerProvider,
                                 Provider<CompositeDisposable> disposableProvider) {
        // These asserts check the arguments only when assertions are enabled.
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
    public HomePresenter<V> get() {
        // injectMembers returns the same presenter it was given, so the caller receives the
        // injected object.
        return MembersInjectors.injectMembers(
                membersInjector,
                new HomePresenter<V>(
                        contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    /**
     * Static helper that lets V be inferred at the call site.
     */
    public static <V extends HomeContract.View> Factory<HomePresenter<V>> create(
            MembersInjector<HomePresenter<V>> membersInjector,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new HomePresenter_Factory<>(
                membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
