/*
 * Supplies the main-screen presenter. get() pulls a MainPresenter from the held provider, hands it
 * to the module's provideMainPresenter, and null-checks what comes back. The static create builds
 * the same factory without callers naming the constructor.
 */
package com.rallabex.android.di.module;

import com.rallabex.android.ui.main.MainContract;
import com.rallabex.android.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory
        implements Factory<MainContract.Presenter<MainContract.View>> {
    private final ActivityModule module;
    private final Provider<MainPresenter<MainContract.View>> provider;

    public ActivityModule_ProvideMainPresenterFactory(
            ActivityModule module, Provider<MainPresenter<MainContract.View>> provider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null module or
        // provider shows up later, as a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public MainContract.Presenter<MainContract.View> provideMainPresenter() {
        // The provider is consulted before the module method runs, because its result is that
        // method's argument.
        return Preconditions.checkNotNull(
                module.provideMainPresenter(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainContract.Presenter<MainContract.View>> create(
            ActivityModule module, Provider<MainPresenter<MainContract.View>> provider) {
        return new ActivityModule_ProvideMainPresenterFactory(module, provider);
    }

    @Override
    public MainContract.Presenter<MainContract.View> get() {
        return provideMainPresenter();
    }
}
