/*
 * Dagger factory for CollectAdapter. get() calls ActivityModule.provideCollectAdapter and rejects
 * a null result with NullPointerException.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.adapter.CollectAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCollectAdapterFactory
        implements Factory<CollectAdapter> {
    private final ActivityModule module;

    public ActivityModule_ProvideCollectAdapterFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * The module method builds a new adapter, so every get() returns a distinct instance and two
     * injected fields never share one.
     */
    public CollectAdapter provideCollectAdapter() {
        return Preconditions.checkNotNull(
                module.provideCollectAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CollectAdapter> create(ActivityModule module) {
        return new ActivityModule_ProvideCollectAdapterFactory(module);
    }

    @Override
    public CollectAdapter get() {
        return provideCollectAdapter();
    }
}
