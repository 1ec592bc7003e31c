/*
 * Supplies the ApiCall. get() reads a Cache and a ClearableCookieJar from their providers and
 * passes both to the module's provideApiCall, and a null result is refused. Java evaluates the
 * arguments left to right, so the cache provider is always called before the cookie-jar provider.
 * create builds the factory statically.
 */
package com.rallabex.android.di.module;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.rallabex.android.data.network.api.ApiCall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiHelperModule_ProvideApiCallFactory implements Factory<ApiCall> {
    private final ApiHelperModule module;
    private final Provider<Cache> cacheProvider;
    private final Provider<ClearableCookieJar> cookieJarProvider;

    public ApiHelperModule_ProvideApiCallFactory(ApiHelperModule module,
                                                 Provider<Cache> cacheProvider,
                                                 Provider<ClearableCookieJar> cookieJarProvider) {
        // These asserts fire only with assertions enabled; a null module or provider otherwise
        // shows up as a NullPointerException during get().
        assert module != null;
        this.module = module;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert cookieJarProvider != null;
        this.cookieJarProvider = cookieJarProvider;
    }

    /**
     * Both providers are asked on every call; whether the same objects come back is up to those
     * providers.
     */
    public ApiCall provideApiCall() {
        // A null ApiCall stops here with NullPointerException and this message.
        return Preconditions.checkNotNull(
                module.provideApiCall(cacheProvider.get(), cookieJarProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiCall> create(ApiHelperModule module,
                                          Provider<Cache> cacheProvider,
                                          Provider<ClearableCookieJar> cookieJarProvider) {
        return new ApiHelperModule_ProvideApiCallFactory(module, cacheProvider, cookieJarProvider);
    }

    @Override
    public ApiCall get() {
        return provideApiCall();
    }
}
