// A stand-in for the PersistentCookieJar library: only the members this app calls.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    /** Drops every cookie, kept or not. */
    void clear();
}
