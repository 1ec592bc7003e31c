/*
 * Supplies the registration presenter. get() obtains a RegisterPresenter from the provider and
 * returns whatever the module's provideRegisterPresenter makes of it, provided it is not null.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.login.RegisterContract;
import com.rallabex.android.ui.login.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegisterPresenterFactory
        implements Factory<RegisterContract.Presenter<RegisterContract.View>> {
    private ActivityModule module;
    private Provider<RegisterPresenter<RegisterContract.View>> provider;

    public ActivityModule_ProvideRegisterPresenterFactory(
            ActivityModule module, Provider<RegisterPresenter<RegisterContract.View>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * No null checks guard the fields, so a null module or provider throws NullPointerException
     * here. Every call fetches from the provider anew.
     */
    public RegisterContract.Presenter<RegisterContract.View> provideRegisterPresenter() {
        // A null result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRegisterPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterContract.Presenter<RegisterContract.View> get() {
        return provideRegisterPresenter();
    }
}
