/*
 * Supplies the ClearableCookieJar. get() reads a Context from its provider and passes it to the
 * module's provideCookieJar, which backs the jar with SharedPreferences for that context. Null
 * results are rejected, and create constructs the factory statically.
 */
package com.rallabex.android.di.module;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiHelperModule_ProvideCookieJarFactory implements Factory<ClearableCookieJar> {
    private final ApiHelperModule module;
    private final Provider<Context> contextProvider;

    public ApiHelperModule_ProvideCookieJarFactory(
            ApiHelperModule module, Provider<Context> contextProvider) {
        // Evaluated only with assertions enabled; a null module or provider otherwise surfaces as
        // a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call re-reads the Context and re-runs the module method, because this class keeps no
     * result.
     */
    public ClearableCookieJar provideCookieJar() {
        // A null cookie jar is refused with NullPointerException and this message.
        return Preconditions.checkNotNull(
                module.provideCookieJar(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClearableCookieJar> create(
            ApiHelperModule module, Provider<Context> contextProvider) {
        return new ApiHelperModule_ProvideCookieJarFactory(module, contextProvider);
    }

    @Override
    public ClearableCookieJar get() {
        return provideCookieJar();
    }
}
