/*
 * Binds PreferencesHelper to the injected AppPreferencesHelper as a singleton. It also supplies a
 * fixed preferences file name under the PrefsInfo qualifier for any consumer of that string.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.data.pref.AppPreferencesHelper;
import com.rallabex.android.data.pref.PreferencesHelper;
import com.rallabex.android.di.PrefsInfo;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class PreferencesHelperModule {
    @Provides @Singleton PreferencesHelper providePreferencesHelper(
            AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides @PrefsInfo String providePrefsFileName() {
        return "com.rallabex.android.prefs";
    }

}
