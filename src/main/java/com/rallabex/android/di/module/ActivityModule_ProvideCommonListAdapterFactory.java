/*
 * Dagger factory for CommonListAdapter. It forwards get() to
 * ActivityModule.provideCommonListAdapter and throws NullPointerException if that returns null.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.adapter.CommonListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCommonListAdapterFactory
        implements Factory<CommonListAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideCommonListAdapterFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * The module creates a new adapter with the recycle_item layout id on each call, so separate
     * injection targets each get their own adapter.
     */
    public CommonListAdapter provideCommonListAdapter() {
        return Preconditions.checkNotNull(
                module.provideCommonListAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonListAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideCommonListAdapterFactory(module);
    }

    @Override
    public CommonListAdapter get() {
        return provideCommonListAdapter();
    }
}
