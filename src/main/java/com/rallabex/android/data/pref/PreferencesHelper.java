/*
 * Contract for reading and writing stored user state: access token, login flag, user name, theme
 * mode and password-related settings.
 */
package com.rallabex.android.data.pref;

public interface PreferencesHelper {

    void setAccessToken(String accessToken);

    String getAccessToken();

    void setLoggedIn(boolean loggedIn);

    boolean isLoggedIn();

    void setUserName(String userName);

    String getUserName();

    void setThemeMode(int mode);

    int getThemeMode();

    void resetPassword(String password);

    void setRememberPassword(boolean remember);
}
