/*
 * Fills RoastFragment's injected presenter field from a provider. create() wraps the provider, and
 * injectMembers() throws NullPointerException for a null target before assigning anything.
 */
package com.rallabex.android.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoastFragment_MembersInjector implements MembersInjector<RoastFragment> {
    private final Provider<RoastPresenter<RoastContract.View>> presenterProvider;

    public RoastFragment_MembersInjector(
            Provider<RoastPresenter<RoastContract.View>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RoastFragment> create(
            Provider<RoastPresenter<RoastContract.View>> presenterProvider) {
        return new RoastFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RoastFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-private, so this direct assignment only compiles from the
        // fragment's own package. Each call takes a new value from the provider.
        instance.presenter = presenterProvider.get();
    }
}
