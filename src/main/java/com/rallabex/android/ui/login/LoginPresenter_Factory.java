/*
 * Builds a LoginPresenter for Dagger. get asks each provider for a context, a data manager and a
 * disposable container, passes them to the presenter's constructor, and then runs the members
 * injector on the new object. Each call to get constructs a new presenter; create is a static
 * shortcut for the constructor.
 */
package com.rallabex.android.ui.login;

import android.content.Context;

import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginContract.View> implements Factory<LoginPresenter<V>> {
    private final MembersInjector<LoginPresenter<V>> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> disposableProvider;

    public LoginPresenter_Factory(MembersInjector<LoginPresenter<V>> membersInjector,
                                  Provider<Context> contextProvider,
                                  Provider<DataManager> dataManagerProvider,
                                  Provider<CompositeDisposable> disposableProvider) {
        // These asserts take effect only with assertions enabled; otherwise a null provider
        // surfaces as an exception in get.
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
    public LoginPresenter<V> get() {
        // Constructor injection comes first, then membersInjector fills any injectable members on
        // the finished object before it is returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new LoginPresenter<V>(
                        contextProvider.get(),
                        dataManagerProvider.get(),
                        disposableProvider.get()));
    }

    public static <V extends LoginContract.View> Factory<LoginPresenter<V>> create(
            MembersInjector<LoginPresenter<V>> membersInjector,
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> disposableProvider) {
        return new LoginPresenter_Factory<V>(
                membersInjector, contextProvider, dataManagerProvider, disposableProvider);
    }

}
