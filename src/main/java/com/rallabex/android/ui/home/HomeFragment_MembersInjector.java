/*
 * Fills the five @Inject fields of HomeFragment from Dagger providers. A component builds it
 * through create, passing one Provider per field, and then calls injectMembers on each fragment
 * instance. Each call asks every provider for a value, so whether fragments share instances
 * depends on those providers. Fields are written directly, so they must stay non-private, and
 * their types must match the provider types.
 */
package com.rallabex.android.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresenter<HomeContract.View>> presenterProvider;

    private final Provider<CommonListAdapter> adapterProvider;

    private final Provider<LayoutInflater> inflaterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    private final Provider<HorizontalDividerItemDecoration> itemDecorationProvider;

    public HomeFragment_MembersInjector(
            Provider<HomePresenter<HomeContract.View>> presenterProvider,
            Provider<CommonListAdapter> adapterProvider,
            Provider<LayoutInflater> inflaterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider,
            Provider<HorizontalDividerItemDecoration> itemDecorationProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, inside injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert inflaterProvider != null;
        this.inflaterProvider = inflaterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
        assert itemDecorationProvider != null;
        this.itemDecorationProvider = itemDecorationProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static MembersInjector<HomeFragment> create(
            Provider<HomePresenter<HomeContract.View>> presenterProvider,
            Provider<CommonListAdapter> adapterProvider,
            Provider<LayoutInflater> inflaterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider,
            Provider<HorizontalDividerItemDecoration> itemDecorationProvider) {
        return new HomeFragment_MembersInjector(
                presenterProvider,
                adapterProvider,
                inflaterProvider,
                layoutManagerProvider,
                itemDecorationProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A null fragment is rejected up front, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
        instance.adapter = adapterProvider.get();
        instance.inflater = inflaterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
        instance.itemDecoration = itemDecorationProvider.get();
    }
}
