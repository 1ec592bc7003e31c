/*
 * Sets the fragment's presenter field from its provider on each injectMembers call. The
 * constructor's assert checks the provider only when assertions are enabled, while the null check
 * on the target always runs.
 */
package com.rallabex.android.ui.content;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
    private final Provider<ContentPresenter<ContentContract.View>> presenterProvider;

    public ContentFragment_MembersInjector(
            Provider<ContentPresenter<ContentContract.View>> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ContentFragment> create(
            Provider<ContentPresenter<ContentContract.View>> presenterProvider) {
        return new ContentFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ContentFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
