/*
 * Stores login and display settings as single key-value pairs in a private SharedPreferences file.
 * Each setter opens its own editor and calls apply(), which updates memory at once and writes to
 * disk in the background, so a getter called next already sees the new value. Several setters in a
 * row are separate writes, not one atomic change. Getters fall back to null, false or
 * MODE_NIGHT_NO when a key was never written.
 */
package com.rallabex.android.data.pref;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatDelegate;

import com.rallabex.android.di.ApplicationContext;
import com.rallabex.android.di.PrefsInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Preferences kept in the SharedPreferences file named by @PrefsInfo.
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * These strings are the names stored on disk; renaming one orphans any value already saved
     * under it.
     */
    private static final String PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN";
    private static final String PREF_KEY_LOGGED_IN = "PREF_KEY_LOGGED_IN";
    private static final String PREF_KEY_USER_NAME = "PREF_KEY_USER_NAME";
    private static final String PREF_KEY_THEME_MODE = "PREF_KEY_THEME_MODE";
    private static final String PREF_KEY_PASSWORD = "PREF_KEY_PASSWORD";
    private static final String PREF_KEY_REMEMBER_PASSWORD = "PREF_KEY_REMEMBER_PASSWORD";

    private final SharedPreferences prefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context, @PrefsInfo String prefFileName) {
        // MODE_PRIVATE limits the file to this app, and the file name comes from the @PrefsInfo
        // binding.
        prefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void setAccessToken(String accessToken) {
        prefs.edit().putString(PREF_KEY_ACCESS_TOKEN, accessToken).apply();
    }

    @Override
    public String getAccessToken() {
        return prefs.getString(PREF_KEY_ACCESS_TOKEN, null);
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        prefs.edit().putBoolean(PREF_KEY_LOGGED_IN, loggedIn).apply();
    }

    @Override
    public boolean isLoggedIn() {
        return prefs.getBoolean(PREF_KEY_LOGGED_IN, false);
    }

    @Override
    public void setUserName(String userName) {
        prefs.edit().putString(PREF_KEY_USER_NAME, userName).apply();
    }

    @Override
    public String getUserName() {
        return prefs.getString(PREF_KEY_USER_NAME, null);
    }

    @Override
    public void setThemeMode(int mode) {
        prefs.edit().putInt(PREF_KEY_THEME_MODE, mode).apply();
    }

    @Override
    public int getThemeMode() {
        // Until setThemeMode is called, the stored mode is day mode.
        return prefs.getInt(PREF_KEY_THEME_MODE, AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public void resetPassword(String password) {
        prefs.edit().putString(PREF_KEY_PASSWORD, password).apply();
    }

    @Override
    public void setRememberPassword(boolean remember) {
        prefs.edit().putBoolean(PREF_KEY_REMEMBER_PASSWORD, remember).apply();
    }
}
