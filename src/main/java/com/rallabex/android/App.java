/*
 * Sets up app-wide services once per process. It builds the Dagger graph from five modules, plants
 * a Timber tree, and calls Utils.init and BuglyUtil.initBugly. It then registers the three LoadSir
 * page states with loading as the default, and last applies the saved night mode. getComponent
 * hands the same graph to callers for the life of the process.
 */
package com.rallabex.android;

import android.app.Application;
import android.support.v7.app.AppCompatDelegate;

import com.kingja.loadsir.core.LoadSir;
import com.rallabex.android.di.component.ApplicationComponent;
import com.rallabex.android.di.component.DaggerApplicationComponent;
import com.rallabex.android.di.module.ApiHelperModule;
import com.rallabex.android.di.module.ApplicationModule;
import com.rallabex.android.di.module.DataManagerModule;
import com.rallabex.android.di.module.DbHelperModule;
import com.rallabex.android.di.module.PreferencesHelperModule;
import com.rallabex.android.ui.loadcallback.EmptyCallback;
import com.rallabex.android.ui.loadcallback.LoadingCallback;
import com.rallabex.android.ui.loadcallback.NetworkErrorCallback;
import com.rallabex.android.util.BuglyUtil;
import com.rallabex.android.util.MyDebugTree;
import com.rallabex.android.util.Utils;

import timber.log.Timber;

/**
 * Builds the app graph that the activities take their ActivityComponent from.
 */
public class App extends Application {

    /**
     * Set only in onCreate, so getComponent returns null if it is called before then.
     */
    private ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiHelperModule(new ApiHelperModule())
                .dataManagerModule(new DataManagerModule())
                .dbHelperModule(new DbHelperModule())
                .preferencesHelperModule(new PreferencesHelperModule())
                .build();
        Timber.plant(new MyDebugTree());
        BuglyUtil.initBugly(this);
        // Registered globally before any activity starts, so every later LoadSir registration
        // finds these three callbacks and opens on LoadingCallback.
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NetworkErrorCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
        // Needs the component built above. It is set here, before the first activity is created,
        // so that activity already starts in the stored mode.
        AppCompatDelegate.setDefaultNightMode(component.getDataManager().getThemeMode());
    }

    public ApplicationComponent getComponent() {
        return component;
    }
}
