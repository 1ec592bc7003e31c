/*
 * Dagger members injector for SearchFragment. It fills the fragment's presenter and layout
 * inflater fields from two providers. Because these are field injections, the fragment must exist
 * before injectMembers is called, and its fields stay unset until then.
 */
package com.rallabex.android.ui.search;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchPresenter<SearchContract.View>> presenterProvider;

    private final Provider<LayoutInflater> layoutInflaterProvider;

    public SearchFragment_MembersInjector(
            Provider<SearchPresenter<SearchContract.View>> presenterProvider,
            Provider<LayoutInflater> layoutInflaterProvider) {
        // Like the factories, these null checks apply only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert layoutInflaterProvider != null;
        this.layoutInflaterProvider = layoutInflaterProvider;
    }

    public static MembersInjector<SearchFragment> create(
            Provider<SearchPresenter<SearchContract.View>> presenterProvider,
            Provider<LayoutInflater> layoutInflaterProvider) {
        return new SearchFragment_MembersInjector(presenterProvider, layoutInflaterProvider);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        // A null fragment is rejected at once rather than failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get on both providers, so repeat injections may hand the fragment
        // new objects, depending on the bindings.
        instance.mPresenter = presenterProvider.get();
        instance.mLayoutInflater = layoutInflaterProvider.get();
    }
}
