// A stand-in for the PersistentCookieJar library: only the members this app calls.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/** Cookies in memory; a cookie added again replaces the one with the same name, domain and path. */
public interface CookieCache extends Iterable<Cookie> {

    void addAll(Collection<Cookie> cookies);

    void clear();
}
