/*
 * Dagger factory for LayoutInflater. get() looks up the activity through activityProvider and
 * hands it to ActivityModule.provideLayoutInflater, throwing NullPointerException if the result is
 * null.
 */
package com.rallabex.android.di.module;

import android.app.Activity;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLayoutInflaterFactory
        implements Factory<LayoutInflater> {
    private final ActivityModule module;
    private final Provider<Activity> activityProvider;

    public ActivityModule_ProvideLayoutInflaterFactory(
            ActivityModule module, Provider<Activity> activityProvider) {
        assert module != null;
        this.module = module;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    /**
     * The activity is read fresh on each call, so the inflater is tied to whatever activity the
     * provider supplies at that moment.
     */
    public LayoutInflater provideLayoutInflater() {
        return Preconditions.checkNotNull(
                module.provideLayoutInflater(activityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LayoutInflater> create(
            ActivityModule module, Provider<Activity> activityProvider) {
        return new ActivityModule_ProvideLayoutInflaterFactory(module, activityProvider);
    }

    @Override
    public LayoutInflater get() {
        return provideLayoutInflater();
    }
}
