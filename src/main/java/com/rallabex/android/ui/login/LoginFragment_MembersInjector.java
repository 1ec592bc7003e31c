/*
 * Fills a LoginFragment's presenter field from a Dagger provider. create wraps the constructor,
 * and injectMembers assigns whatever the provider returns each time it is called.
 */
package com.rallabex.android.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
    private final Provider<LoginPresenter<LoginContract.View>> presenterProvider;

    public LoginFragment_MembersInjector(
            Provider<LoginPresenter<LoginContract.View>> presenterProvider) {
        // The assert only runs when assertions are enabled, so a null provider may otherwise pass
        // here and fail in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginFragment> create(
            Provider<LoginPresenter<LoginContract.View>> presenterProvider) {
        return new LoginFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // A null fragment is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = presenterProvider.get();
    }

}
