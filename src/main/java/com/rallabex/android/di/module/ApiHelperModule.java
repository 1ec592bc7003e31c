/*
 * Declares the networking bindings as application-wide singletons. The Context is used to build an
 * on-disk HTTP Cache and a cookie jar persisted in SharedPreferences. Both are then fed into
 * ApiCall.Factory.createApi to build the ApiCall, and AppApiHelper is bound to the ApiHelper
 * interface. With @Singleton, the component creates each object once and shares it.
 */
package com.rallabex.android.di.module;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.rallabex.android.data.network.ApiHelper;
import com.rallabex.android.data.network.AppApiHelper;
import com.rallabex.android.data.network.api.ApiCall;
import com.rallabex.android.di.ApplicationContext;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.Cache;

@dagger.Module
public class ApiHelperModule {

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    ApiCall provideApiCall(Cache cache, ClearableCookieJar cookieJar) {
        // The Cache and cookie jar passed in are the singletons from the methods below, so every
        // request made through ApiCall shares them.
        return ApiCall.Factory.createApi(cache, cookieJar);
    }

    @Provides
    @Singleton
    Cache provideCache(@ApplicationContext Context context) {
        // 50 MB HTTP cache in the app's external files directory
        return new Cache(new File(context.getExternalFilesDir(null), "HttpCache"), 52428800L);
    }

    @Provides
    @Singleton
    ClearableCookieJar provideCookieJar(@ApplicationContext Context context) {
        // In the persistent-cookie-jar library, SetCookieCache holds cookies in memory and
        // SharedPrefsCookiePersistor saves them in SharedPreferences, so cookies survive process
        // restarts.
        return new PersistentCookieJar(
                new SetCookieCache(), new SharedPrefsCookiePersistor(context));
    }

}
