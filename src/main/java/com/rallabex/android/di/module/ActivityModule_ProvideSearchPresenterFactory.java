/*
 * Supplies the search presenter. get() takes a SearchPresenter from the provider and passes it to
 * the module's provideSearchPresenter, and the checked result is what injection sites receive.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.search.SearchContract;
import com.rallabex.android.ui.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchPresenterFactory
        implements Factory<SearchContract.Presenter<SearchContract.View>> {
    private ActivityModule module;
    private Provider<SearchPresenter<SearchContract.View>> provider;

    public ActivityModule_ProvideSearchPresenterFactory(
            ActivityModule module, Provider<SearchPresenter<SearchContract.View>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Every call consults the provider again. The fields are unchecked, so a null module or
     * provider fails here with NullPointerException.
     */
    public SearchContract.Presenter<SearchContract.View> provideSearchPresenter() {
        // A null presenter from the module stops here with this message.
        return Preconditions.checkNotNull(
                module.provideSearchPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SearchContract.Presenter<SearchContract.View> get() {
        return provideSearchPresenter();
    }
}
