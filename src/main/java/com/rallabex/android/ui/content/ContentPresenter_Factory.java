/*
 * Creates ContentPresenter instances. get builds one from the three providers and then runs the
 * members injector on it before returning it. The constructor's asserts check for null providers
 * only when Java assertions are enabled.
 */
package com.rallabex.android.ui.content;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContentPresenter_Factory<V extends ContentContract.View>
        implements Factory<ContentPresenter<V>> {
    private final MembersInjector<ContentPresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public ContentPresenter_Factory(MembersInjector<ContentPresenter<V>> membersInjector,
                                    Provider<Context> contextProvider,
                                    Provider<DataManager> dataManagerProvider,
                                    Provider<CompositeDisposable> disposableProvider) {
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
    public ContentPresenter<V> get() {
        // The constructor arguments are supplied first, then injected members are filled on the
        // built object.
        return MembersInjectors.injectMembers(
                membersInjector,
                new ContentPresenter<V>(
                        contextProvider.get(), dataManagerProvider.get(), disposableProvider.get()));
    }

    public static <V extends ContentContract.View> Factory<ContentPresenter<V>> create(
            MembersInjector<ContentPresenter<V>> membersInjector,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        // The diamond infers V from the method's type parameter, and each call returns a new
        // factory.
        return new ContentPresenter_Factory<>(
                membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }
}
