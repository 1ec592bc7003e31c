/*
 * Fills a MainActivity's presenter field when Dagger asks for member injection. The Provider is
 * stored at construction and is queried once on each injectMembers call, so every injection
 * receives whatever instance the Provider returns at that moment.
 */
package com.rallabex.android.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainContract.Presenter<MainContract.View>> presenterProvider;

    public MainActivity_MembersInjector(Provider<MainContract.Presenter<MainContract.View>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainContract.Presenter<MainContract.View>> presenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null target fails fast with a NullPointerException before the Provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
