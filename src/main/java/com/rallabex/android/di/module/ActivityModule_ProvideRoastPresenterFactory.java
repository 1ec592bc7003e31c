/*
 * Supplies the roast presenter. get() fetches a RoastPresenter from the provider and passes it
 * through the module's provideRoastPresenter before returning it under the contract type.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.setting.RoastContract;
import com.rallabex.android.ui.setting.RoastPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRoastPresenterFactory
        implements Factory<RoastContract.Presenter<RoastContract.View>> {
    private ActivityModule module;
    private Provider<RoastPresenter<RoastContract.View>> provider;

    public ActivityModule_ProvideRoastPresenterFactory(
            ActivityModule module, Provider<RoastPresenter<RoastContract.View>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Nothing is cached, so each call hits the provider and the module again; a null field causes
     * NullPointerException here.
     */
    public RoastContract.Presenter<RoastContract.View> provideRoastPresenter() {
        // Rejects a null module result with this message.
        return Preconditions.checkNotNull(
                module.provideRoastPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RoastContract.Presenter<RoastContract.View> get() {
        return provideRoastPresenter();
    }
}
