package com.rallabex.android.ui.search;

import android.support.v7.widget.LinearLayoutManager;

import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
    private final Provider<CommonListAdapter> adapterProvider;
    private final Provider<LinearLayoutManager> layoutManagerProvider;
    private final Provider<HorizontalDividerItemDecoration> dividerProvider;
    private final Provider<SearchResultContract.Presenter<SearchResultContract.View>> presenterProvider;

    public SearchResultFragment_MembersInjector(Provider<CommonListAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<HorizontalDividerItemDecoration> dividerProvider, Provider<SearchResultContract.Presenter<SearchResultContract.View>> presenterProvider) {
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert layoutManagerProvider != null;
        this.layoutManagerProvider = layoutManagerProvider;
        assert dividerProvider != null;
        this.dividerProvider = dividerProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchResultFragment> create(Provider<CommonListAdapter> adapterProvider, Provider<LinearLayoutManager> layoutManagerProvider, Provider<HorizontalDividerItemDecoration> dividerProvider, Provider<SearchResultContract.Presenter<SearchResultContract.View>> presenterProvider) {
        return new SearchResultFragment_MembersInjector(adapterProvider, layoutManagerProvider, dividerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SearchResultFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.adapter = adapterProvider.get();
        instance.layoutManager = layoutManagerProvider.get();
        instance.divider = dividerProvider.get();
        instance.presenter = presenterProvider.get();
    }
}
