/*
 * Singleton-scoped Dagger component assembled from the five app-wide modules. It exposes only the
 * application Context, DataManager and cookie jar, which is all that dependent components such as
 * ActivityComponent can draw from it.
 */
package com.rallabex.android.di.component;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.di.module.ApiHelperModule;
import com.rallabex.android.di.module.ApplicationModule;
import com.rallabex.android.di.module.DataManagerModule;
import com.rallabex.android.di.module.DbHelperModule;
import com.rallabex.android.di.module.PreferencesHelperModule;

import javax.inject.Singleton;

@Singleton
@dagger.Component(modules = {ApplicationModule.class, ApiHelperModule.class, DataManagerModule.class,
        DbHelperModule.class, PreferencesHelperModule.class})
public interface ApplicationComponent {

    // The qualifier must match the one on the Context binding, or Dagger looks for an unqualified
    // Context instead.
    @ApplicationContext
    Context getContext();

    DataManager getDataManager();

    ClearableCookieJar getCookieJar();
}
