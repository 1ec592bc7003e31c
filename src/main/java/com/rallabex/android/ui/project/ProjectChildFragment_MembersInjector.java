/*
 * Sets the five injected fields of ProjectChildFragment for Dagger: adapter, layout inflater,
 * layout manager, divider and presenter. Each injectMembers call asks every provider for a value,
 * so whether two fragments share any of these depends on how the providers are bound.
 */
package com.rallabex.android.ui.project;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.rallabex.android.ui.adapter.ProjectAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectChildFragment_MembersInjector implements MembersInjector<ProjectChildFragment> {
    /**
     * One provider per injected field, in the same order the fields are assigned in injectMembers.
     */
    private final Provider<ProjectAdapter> adapterProvider;
    private final Provider<LayoutInflater> layoutInflaterProvider;
    private final Provider<LinearLayoutManager> layoutManagerProvider;
    private final Provider<HorizontalDividerItemDecoration> dividerProvider;
    private final Provider<ProjectChildContract.Presenter<ProjectChildContract.View>> presenterProvider;

    public ProjectChildFragment_MembersInjector(Provider<ProjectAdapter> adapterProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<HorizontalDividerItemDecoration> dividerProvider, Provider<ProjectChildContract.Presenter<ProjectChildContract.View>> presenterProvider) {
        // The asserts only run with Java assertions enabled, and they check that no provider is
        // null before it is stored.
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutInflaterProvider != null;
        this.layoutInflaterProvider = layoutInflaterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
        assert dividerProvider != null;
        this.dividerProvider = dividerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static entry point that forwards all five providers to the constructor unchanged.
     */
    public static MembersInjector<ProjectChildFragment> create(Provider<ProjectAdapter> adapterProvider, Provider<LayoutInflater> layoutInflaterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<HorizontalDividerItemDecoration> dividerProvider, Provider<ProjectChildContract.Presenter<ProjectChildContract.View>> presenterProvider) {
        return new ProjectChildFragment_MembersInjector(adapterProvider, layoutInflaterProvider, layoutManagerProvider, dividerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ProjectChildFragment instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are assigned directly, which requires the fragment's injected fields to be
        // visible within the package rather than private.
        instance.adapter = adapterProvider.get();
        instance.layoutInflater = layoutInflaterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
        instance.divider = dividerProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
