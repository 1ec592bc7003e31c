/*
 * Supplies the settings presenter. get() draws a SettingsPresenter from the provider and returns
 * the module's provideSettingsPresenter result for it, typed as the settings contract.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.setting.SettingsContract;
import com.rallabex.android.ui.setting.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSettingsPresenterFactory
        implements Factory<SettingsContract.Presenter<SettingsContract.View>> {
    private ActivityModule module;
    private Provider<SettingsPresenter<SettingsContract.View>> provider;

    public ActivityModule_ProvideSettingsPresenterFactory(
            ActivityModule module, Provider<SettingsPresenter<SettingsContract.View>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The provider and the module are called on each invocation. Neither field is checked, so a
     * null one throws NullPointerException here.
     */
    public SettingsContract.Presenter<SettingsContract.View> provideSettingsPresenter() {
        // Null from the module is refused with this message.
        return Preconditions.checkNotNull(
                module.provideSettingsPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsContract.Presenter<SettingsContract.View> get() {
        return provideSettingsPresenter();
    }
}
