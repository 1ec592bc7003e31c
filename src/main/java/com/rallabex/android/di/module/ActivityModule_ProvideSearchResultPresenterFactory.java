/*
 * Supplies the search-result presenter. get() obtains a SearchResultPresenter from the provider,
 * has the module's provideSearchResultPresenter turn it into the contract-typed presenter, and
 * refuses a null answer. Module and provider are final, fixed in the constructor, and create is a
 * static constructor shortcut.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.search.SearchResultContract;
import com.rallabex.android.ui.search.SearchResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchResultPresenterFactory
        implements Factory<SearchResultContract.Presenter<SearchResultContract.View>> {
    private final ActivityModule module;
    private final Provider<SearchResultPresenter<SearchResultContract.View>> provider;

    public ActivityModule_ProvideSearchResultPresenterFactory(
            ActivityModule module,
            Provider<SearchResultPresenter<SearchResultContract.View>> provider) {
        // These asserts are evaluated only when assertions are enabled; otherwise nulls pass
        // through and fail on the first get() with NullPointerException.
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    /**
     * Because nothing is stored, two calls can yield different objects unless the provider or
     * module returns a shared one.
     */
    public SearchResultContract.Presenter<SearchResultContract.View>
    provideSearchResultPresenter() {
        // A null result raises NullPointerException with this message, so a bad module method
        // fails at the point of supply.
        return Preconditions.checkNotNull(
                module.provideSearchResultPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SearchResultContract.Presenter<SearchResultContract.View>> create(
            ActivityModule module,
            Provider<SearchResultPresenter<SearchResultContract.View>> provider) {
        return new ActivityModule_ProvideSearchResultPresenterFactory(module, provider);
    }

    @Override
    public SearchResultContract.Presenter<SearchResultContract.View> get() {
        return provideSearchResultPresenter();
    }
}
