/*
 * Dagger factory for the horizontal list divider. get() first resolves the activity through
 * activityProvider, then passes it to ActivityModule.provideHorizontalDividerItemDecoration and
 * rejects a null result.
 */
package com.rallabex.android.di.module;

import android.app.Activity;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHorizontalDividerItemDecorationFactory
        implements Factory<HorizontalDividerItemDecoration> {
    private final ActivityModule module;
    private final Provider<Activity> activityProvider;

    public ActivityModule_ProvideHorizontalDividerItemDecorationFactory(
            ActivityModule module, Provider<Activity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    /**
     * The activity is fetched on every call rather than stored. The module builds a new decoration
     * each time, using that activity to resolve the color_f0 colour.
     */
    public HorizontalDividerItemDecoration provideHorizontalDividerItemDecoration() {
        return Preconditions.checkNotNull(
                module.provideHorizontalDividerItemDecoration(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used in place of the constructor when the graph is wired.
     */
    public static Factory<HorizontalDividerItemDecoration> create(
            ActivityModule module, Provider<Activity> activityProvider) {
        return new ActivityModule_ProvideHorizontalDividerItemDecorationFactory(module, activityProvider);
    }

    @Override
    public HorizontalDividerItemDecoration get() {
        return provideHorizontalDividerItemDecoration();
    }
}
