/*
 * Supplies the collection-screen presenter. get() fetches a MyCollectionPresenter from the
 * provider and routes it through the module's provideMyCollectionPresenter, which decides the
 * object exposed under the contract type.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.collect.MyCollectionContract;
import com.rallabex.android.ui.collect.MyCollectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyCollectionPresenterFactory
        implements Factory<MyCollectionContract.Presenter<MyCollectionContract.View>> {
    private ActivityModule module;
    private Provider<MyCollectionPresenter<MyCollectionContract.View>> provider;

    public ActivityModule_ProvideMyCollectionPresenterFactory(
            ActivityModule module, Provider<MyCollectionPresenter<MyCollectionContract.View>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Both fields are set only in the constructor and nothing here checks them, so a null module
     * or provider fails with NullPointerException on this call.
     */
    public MyCollectionContract.Presenter<MyCollectionContract.View>
    provideMyCollectionPresenter() {
        // A null result is rejected with this message before it can be injected.
        return Preconditions.checkNotNull(
                module.provideMyCollectionPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyCollectionContract.Presenter<MyCollectionContract.View> get() {
        return provideMyCollectionPresenter();
    }
}
