/*
 * Builds RoastPresenter instances for dependency injection. Each get() call fetches a Context, a
 * DataManager and a CompositeDisposable from its providers, constructs the presenter with them,
 * and then applies the members injector to it. The create method is a static entry point that
 * wraps the four providers in a new factory.
 */
package com.rallabex.android.ui.setting;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RoastPresenter_Factory<V extends RoastContract.View>
        implements Factory<RoastPresenter<V>> {
    private final MembersInjector<RoastPresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public RoastPresenter_Factory(MembersInjector<RoastPresenter<V>> membersInjector,
                                  Provider<Context> contextProvider,
                                  Provider<DataManager> dataManagerProvider,
                                  Provider<CompositeDisposable> disposableProvider) {
        // The asserts are checked only when Java assertions are enabled; otherwise nulls pass
        // through and are stored as is.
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
    public RoastPresenter<V> get() {
        // Every call constructs a new presenter, and the providers decide whether its dependencies
        // are fresh or shared. Members are injected after the constructor runs.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RoastPresenter<V>(
                        contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends RoastContract.View> Factory<RoastPresenter<V>> create(
            MembersInjector<RoastPresenter<V>> membersInjector,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // The diamond infers V from the method's own type parameter.
        return new RoastPresenter_Factory<>(
                membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
