/*
 * Builds SettingsPresenter instances for dependency injection. Each get() call fetches a Context,
 * a DataManager and a CompositeDisposable from the providers it was given, constructs the
 * presenter with them, and then applies the members injector. The static create method wraps the
 * four providers in a new factory.
 */
package com.rallabex.android.ui.setting;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsPresenter_Factory<V extends SettingsContract.View>
        implements Factory<SettingsPresenter<V>> {
    private final MembersInjector<SettingsPresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public SettingsPresenter_Factory(MembersInjector<SettingsPresenter<V>> membersInjector,
                                     Provider<Context> contextProvider,
                                     Provider<DataManager> dataManagerProvider,
                                     Provider<CompositeDisposable> disposableProvider) {
        // The asserts run only with Java assertions enabled; otherwise null arguments are stored
        // without any check.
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
    public SettingsPresenter<V> get() {
        // Every call creates a new presenter. The providers alone decide whether its DataManager
        // and CompositeDisposable are shared, and field injection follows construction.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SettingsPresenter<V>(
                        contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends SettingsContract.View> Factory<SettingsPresenter<V>> create(
            MembersInjector<SettingsPresenter<V>> membersInjector,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // The diamond infers V from the create method's own type parameter.
        return new SettingsPresenter_Factory<>(
                membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
