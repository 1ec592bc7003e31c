/*
 * Supplies the @ApplicationContext Context. get() returns the module's provideContext result after
 * a null check, and create gives a static shortcut to the constructor.
 */
package com.rallabex.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
    private final ApplicationModule module;

    public ApplicationModule_ProvideContextFactory(ApplicationModule module) {
        // Active only with assertions enabled.
        assert module != null;
        this.module = module;
    }

    public Context provideContext() {
        // The module returns its stored Application, so a null one passed to its constructor ends
        // here with NullPointerException.
        return Preconditions.checkNotNull(
                module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Context> create(ApplicationModule module) {
        return new ApplicationModule_ProvideContextFactory(module);
    }

    @Override
    public Context get() {
        return provideContext();
    }
}
