/*
 * Dagger factory for LinearLayoutManager. It resolves the activity from activityProvider, passes
 * it to ActivityModule.provideLinearLayoutManager and checks the result for null.
 */
package com.rallabex.android.di.module;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinearLayoutManagerFactory
        implements Factory<LinearLayoutManager> {
    private final ActivityModule module;
    private final Provider<Activity> activityProvider;

    public ActivityModule_ProvideLinearLayoutManagerFactory(
            ActivityModule module, Provider<Activity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    /**
     * A new layout manager is made per call. This matters because one layout manager cannot be
     * attached to two RecyclerViews at once.
     */
    public LinearLayoutManager provideLinearLayoutManager() {
        return Preconditions.checkNotNull(
                module.provideLinearLayoutManager(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LinearLayoutManager> create(
            ActivityModule module, Provider<Activity> activityProvider) {
        return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
    }

    @Override
    public LinearLayoutManager get() {
        return provideLinearLayoutManager();
    }
}
