/*
 * Supplies the navigation presenter. A NavigationPresenter obtained from the provider is passed to
 * the module's provideNavigationPresenter, and that method's non-null result is what get()
 * returns.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.navigation.NavigationContract;
import com.rallabex.android.ui.navigation.NavigationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNavigationPresenterFactory
        implements Factory<NavigationContract.Presenter<NavigationContract.View>> {
    private ActivityModule module;
    private Provider<NavigationPresenter<NavigationContract.View>> provider;

    public ActivityModule_ProvideNavigationPresenterFactory(
            ActivityModule module, Provider<NavigationPresenter<NavigationContract.View>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Each call runs the provider and the module method again, because no result is stored between
     * calls.
     */
    public NavigationContract.Presenter<NavigationContract.View> provideNavigationPresenter() {
        // If the module returns null, this throws NullPointerException with the given message.
        return Preconditions.checkNotNull(
                module.provideNavigationPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NavigationContract.Presenter<NavigationContract.View> get() {
        return provideNavigationPresenter();
    }
}
