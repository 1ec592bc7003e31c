/*
 * Supplies the login presenter to the dependency graph. Each get() takes a LoginPresenter from the
 * held provider, passes it through the module's provideLoginPresenter, and returns the result
 * typed as the contract interface.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.login.LoginContract;
import com.rallabex.android.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginContract.Presenter<LoginContract.View>> {
    private ActivityModule module;
    private Provider<LoginPresenter<LoginContract.View>> provider;

    public ActivityModule_ProvideLoginPresenterFactory(
            ActivityModule module, Provider<LoginPresenter<LoginContract.View>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Nothing is cached here, so every call asks the provider again and re-runs the module method;
     * any reuse of instances depends on those two.
     */
    public LoginContract.Presenter<LoginContract.View> provideLoginPresenter() {
        // A null from the module stops with a NullPointerException carrying this message, so a
        // missing presenter fails here and not at the injection site.
        return Preconditions.checkNotNull(
                module.provideLoginPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginContract.Presenter<LoginContract.View> get() {
        return provideLoginPresenter();
    }
}
