/*
 * Supplies the Application. get() returns the module's provideApplication result after a null
 * check, and create constructs the factory statically.
 */
package com.rallabex.android.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails on the first
        // get().
        assert module != null;
        this.module = module;
    }

    public Application provideApplication() {
        // This throws if the module was built with a null Application, because the module hands
        // back its stored field unchanged.
        return Preconditions.checkNotNull(
                module.provideApplication(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Application> create(ApplicationModule module) {
        return new ApplicationModule_ProvideApplicationFactory(module);
    }

    @Override
    public Application get() {
        return provideApplication();
    }
}
