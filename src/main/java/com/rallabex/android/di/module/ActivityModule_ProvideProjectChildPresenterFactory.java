/*
 * Supplies the project-child presenter. get() takes a ProjectChildPresenter from the provider,
 * passes it to the module's provideProjectChildPresenter, and insists on a non-null result. Both
 * dependencies are final and set once, and create offers a static way to build the factory.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.project.ProjectChildContract;
import com.rallabex.android.ui.project.ProjectChildPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProjectChildPresenterFactory
        implements Factory<ProjectChildContract.Presenter<ProjectChildContract.View>> {
    private final ActivityModule module;
    private final Provider<ProjectChildPresenter<ProjectChildContract.View>> provider;

    public ActivityModule_ProvideProjectChildPresenterFactory(
            ActivityModule module,
            Provider<ProjectChildPresenter<ProjectChildContract.View>> provider) {
        // Both asserts hold only when assertions are enabled at runtime. Without them, a null
        // module or provider is first noticed as a NullPointerException inside
        // provideProjectChildPresenter.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Nothing is memoised: every call re-reads the provider and re-invokes the module method, so
     * any sharing of instances is up to them.
     */
    public ProjectChildContract.Presenter<ProjectChildContract.View>
    provideProjectChildPresenter() {
        // Null from the module ends in NullPointerException with this message, not a null
        // injection.
        return Preconditions.checkNotNull(
                module.provideProjectChildPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProjectChildContract.Presenter<ProjectChildContract.View>> create(
            ActivityModule module,
            Provider<ProjectChildPresenter<ProjectChildContract.View>> provider) {
        return new ActivityModule_ProvideProjectChildPresenterFactory(module, provider);
    }

    @Override
    public ProjectChildContract.Presenter<ProjectChildContract.View> get() {
        return provideProjectChildPresenter();
    }
}
