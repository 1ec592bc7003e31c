/*
 * Supplies the tree presenter. get() takes a TreePresenter from the provider, hands it to the
 * module's provideTreePresenter, and returns the non-null result under the contract interface. The
 * final fields are set once, and create is the static way to build the factory.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.tree.TreeContract;
import com.rallabex.android.ui.tree.TreePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTreePresenterFactory
        implements Factory<TreeContract.Presenter<TreeContract.View>> {
    private final ActivityModule module;
    private final Provider<TreePresenter<TreeContract.View>> provider;

    public ActivityModule_ProvideTreePresenterFactory(
            ActivityModule module,
            Provider<TreePresenter<TreeContract.View>> provider) {
        // Active only with assertions enabled; without them, a null argument fails later with
        // NullPointerException inside provideTreePresenter.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Each call re-runs the provider and the module method; the factory keeps no result.
     */
    public TreeContract.Presenter<TreeContract.View> provideTreePresenter() {
        // A null return is replaced by a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideTreePresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TreeContract.Presenter<TreeContract.View>> create(
            ActivityModule module,
            Provider<TreePresenter<TreeContract.View>> provider) {
        return new ActivityModule_ProvideTreePresenterFactory(module, provider);
    }

    @Override
    public TreeContract.Presenter<TreeContract.View> get() {
        return provideTreePresenter();
    }
}
