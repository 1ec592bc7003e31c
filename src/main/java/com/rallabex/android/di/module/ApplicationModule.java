/*
 * Exposes the Application passed to the constructor, both as the Application type and as a Context
 * qualified with @ApplicationContext.
 */
package com.rallabex.android.di.module;

import android.app.Application;
import android.content.Context;

import com.rallabex.android.di.ApplicationContext;

import dagger.Provides;

@dagger.Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * The qualifier separates this Context from any unqualified Context binding; the object
     * returned is the Application itself.
     */
    @Provides @ApplicationContext
    Context provideContext() {
        return application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }
}
