/*
 * Builds MainPresenter instances for Dagger. get pulls one value from each of the four Providers
 * and passes them to the MainPresenter constructor in the order context, data manager, cookie jar,
 * disposable. It then runs the MembersInjector on the new object and returns it. Nothing is
 * cached, so each get call constructs a new presenter.
 */
package com.rallabex.android.ui.main;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainPresenter_Factory<V extends MainContract.View> implements Factory<MainPresenter<V>> {
  private final MembersInjector<MainPresenter<V>> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter<V>> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<CompositeDisposable> disposableProvider) {
    // These asserts run only when assertions are enabled; otherwise a null Provider shows up later
    // as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert cookieJarProvider != null;
    this.cookieJarProvider = cookieJarProvider;
    assert disposableProvider != null;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // Construction finishes before member injection, so any injected fields or methods act on a
    // fully built presenter; MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainPresenter(
            contextProvider.get(),
            dataManagerProvider.get(),
            cookieJarProvider.get(),
            disposableProvider.get()));
  }

  /**
   * Static entry point taking the same arguments as the constructor, with V fixed by the caller.
   */
  public static <V extends MainContract.View> Factory<MainPresenter<V>> create(
      MembersInjector<MainPresenter<V>> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MainPresenter_Factory<V>(
        membersInjector, contextProvider, dataManagerProvider, cookieJarProvider, disposableProvider);
  }
}
