/*
 * Dagger factory for CompositeDisposable. get() forwards to the module and guards the result
 * against null.
 */
package com.rallabex.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ActivityModule_ProvideCompositeDisposableFactory
        implements Factory<CompositeDisposable> {
    private final ActivityModule module;

    public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Every call yields a new, empty container from the module, so each injection target gets its
     * own. Disposing one leaves the others untouched.
     */
    public CompositeDisposable provideCompositeDisposable() {
        return Preconditions.checkNotNull(
                module.provideCompositeDisposable(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompositeDisposable> create(ActivityModule module) {
        return new ActivityModule_ProvideCompositeDisposableFactory(module);
    }

    @Override
    public CompositeDisposable get() {
        return provideCompositeDisposable();
    }
}
