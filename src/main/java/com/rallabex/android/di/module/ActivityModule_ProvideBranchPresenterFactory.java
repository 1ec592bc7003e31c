/*
 * Dagger factory for the branch screen's presenter. get() asks the injected provider for a
 * concrete BranchPresenter and passes it to ActivityModule.provideBranchPresenter, which returns
 * it under the contract interface.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.tree.BranchContract;
import com.rallabex.android.ui.tree.BranchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBranchPresenterFactory
        implements Factory<BranchContract.Presenter<BranchContract.View>> {
    private final ActivityModule module;
    private final Provider<BranchPresenter<BranchContract.View>> provider;

    public ActivityModule_ProvideBranchPresenterFactory(
            ActivityModule module,
            Provider<BranchPresenter<BranchContract.View>> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Each call pulls a value from the provider, so whether a new presenter results depends on how
     * that provider is bound. A null result from the module throws NullPointerException through
     * checkNotNull.
     */
    public BranchContract.Presenter<BranchContract.View> provideBranchPresenter() {
        return Preconditions.checkNotNull(
                module.provideBranchPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used to wire this factory into the graph in place of calling the
     * constructor.
     */
    public static Factory<BranchContract.Presenter<BranchContract.View>> create(
            ActivityModule module,
            Provider<BranchPresenter<BranchContract.View>> provider) {
        return new ActivityModule_ProvideBranchPresenterFactory(module, provider);
    }

    @Override
    public BranchContract.Presenter<BranchContract.View> get() {
        return provideBranchPresenter();
    }
}
