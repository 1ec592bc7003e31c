/*
 * Supplies the OkHttp Cache. get() reads a Context from the provider and passes it to the module's
 * provideCache, which places the cache under that context's external files directory. A null
 * result is refused, and create gives a static way to build the factory.
 */
package com.rallabex.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiHelperModule_ProvideCacheFactory implements Factory<Cache> {
    private final ApiHelperModule module;
    private final Provider<Context> contextProvider;

    public ApiHelperModule_ProvideCacheFactory(
            ApiHelperModule module, Provider<Context> contextProvider) {
        // These asserts apply only when assertions are enabled.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * Runs the module method on every call; this class does not store the resulting Cache.
     */
    public Cache provideCache() {
        // A null Cache becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideCache(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Cache> create(
            ApiHelperModule module, Provider<Context> contextProvider) {
        return new ApiHelperModule_ProvideCacheFactory(module, contextProvider);
    }

    @Override
    public Cache get() {
        return provideCache();
    }
}
