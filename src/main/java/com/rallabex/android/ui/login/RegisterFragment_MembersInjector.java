/*
 * Fills a RegisterFragment's presenter field from a Dagger provider. create wraps the constructor,
 * and injectMembers assigns whatever the provider returns on each call.
 */
package com.rallabex.android.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
    private final Provider<RegisterPresenter<RegisterContract.View>> presenterProvider;

    public RegisterFragment_MembersInjector(
            Provider<RegisterPresenter<RegisterContract.View>> presenterProvider) {
        // The assert only runs when assertions are enabled, so a null provider may otherwise get
        // through and fail later in injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegisterFragment> create(
            Provider<RegisterPresenter<RegisterContract.View>> presenterProvider) {
        return new RegisterFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterFragment instance) {
        // A null fragment is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.presenter = presenterProvider.get();
    }

}
