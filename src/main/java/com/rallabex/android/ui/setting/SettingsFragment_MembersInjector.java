/*
 * Fills SettingsFragment's injected presenter field from a provider. create() wraps the provider,
 * and injectMembers() throws NullPointerException for a null target before assigning anything.
 */
package com.rallabex.android.ui.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    private final Provider<SettingsPresenter<SettingsContract.View>> presenterProvider;

    public SettingsFragment_MembersInjector(
            Provider<SettingsPresenter<SettingsContract.View>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingsFragment> create(
            Provider<SettingsPresenter<SettingsContract.View>> presenterProvider) {
        return new SettingsFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is package-private, so this direct write only compiles from the fragment's
        // package. Each call asks the provider for a value again.
        instance.presenter = presenterProvider.get();
    }
}
