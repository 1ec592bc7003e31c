/*
 * Supplies the project presenter. A ProjectPresenter from the provider goes through the module's
 * provideProjectPresenter, and get() returns that method's checked result under the contract
 * interface. The module and provider are final and fixed at construction.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.project.ProjectContract;
import com.rallabex.android.ui.project.ProjectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProjectPresenterFactory
        implements Factory<ProjectContract.Presenter<ProjectContract.View>> {
    private final ActivityModule module;
    private final Provider<ProjectPresenter<ProjectContract.View>> provider;

    public ActivityModule_ProvideProjectPresenterFactory(
            ActivityModule module,
            Provider<ProjectPresenter<ProjectContract.View>> provider) {
        // These asserts are active only with assertions enabled; otherwise a null argument
        // surfaces as a NullPointerException during get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    /**
     * The provider is asked first because its result is the argument to the module method.
     * Repeated calls repeat both steps.
     */
    public ProjectContract.Presenter<ProjectContract.View> provideProjectPresenter() {
        // A null return is reported as NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideProjectPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on each call; it holds no state of its own.
     */
    public static Factory<ProjectContract.Presenter<ProjectContract.View>> create(
            ActivityModule module,
            Provider<ProjectPresenter<ProjectContract.View>> provider) {
        return new ActivityModule_ProvideProjectPresenterFactory(module, provider);
    }

    @Override
    public ProjectContract.Presenter<ProjectContract.View> get() {
        return provideProjectPresenter();
    }
}
