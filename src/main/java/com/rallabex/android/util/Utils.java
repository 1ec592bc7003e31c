package com.rallabex.android.util;

import android.app.Application;

/**
 * Holds the Application for the utilities; App sets it in onCreate.
 */
public final class Utils {

    private static Application sApplication;

    private Utils() {}

    public static void init(Application app) {
        sApplication = app;
    }

    public static Application getApp() {
        return sApplication;
    }
}
