/*
 * Supplies the ProjectAdapter. get() calls the module's provideProjectAdapter, which takes no
 * arguments, so the module alone decides how the adapter is built. create is a static shortcut to
 * the constructor.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.adapter.ProjectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideProjectAdapterFactory
        implements Factory<ProjectAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideProjectAdapterFactory(ActivityModule module) {
        // The assert is checked only with assertions enabled; a null module otherwise fails on the
        // first get().
        assert module != null;
        this.module = module;
    }

    public ProjectAdapter provideProjectAdapter() {
        // A null adapter is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideProjectAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProjectAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideProjectAdapterFactory(module);
    }

    @Override
    public ProjectAdapter get() {
        return provideProjectAdapter();
    }
}
