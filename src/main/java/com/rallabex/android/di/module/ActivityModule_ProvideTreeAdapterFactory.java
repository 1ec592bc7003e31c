/*
 * Supplies the TreeAdapter. get() calls the module's argument-free provideTreeAdapter and
 * null-checks the result. create builds an instance without naming the constructor.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.adapter.TreeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTreeAdapterFactory
        implements Factory<TreeAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideTreeAdapterFactory(ActivityModule module) {
        // The assert is checked only under enabled assertions; otherwise a null module fails on
        // the first get().
        assert module != null;
        this.module = module;
    }

    public TreeAdapter provideTreeAdapter() {
        // A null adapter becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideTreeAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TreeAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideTreeAdapterFactory(module);
    }

    @Override
    public TreeAdapter get() {
        return provideTreeAdapter();
    }
}
