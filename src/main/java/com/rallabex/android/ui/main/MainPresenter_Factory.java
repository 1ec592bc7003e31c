package com.rallabex.android.ui.main;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.rallabex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Every get() builds a new MainPresenter and pulls a fresh value from each of the four providers.
 */
public final class MainPresenter_Factory<V extends MainContract.View> implements Factory<MainPresenter<V>> {
  private static final boolean $assertionsOff;

  private final MembersInjector<MainPresenter<V>> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ClearableCookieJar> cookieJarProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  static {
    // Fixed to true, so the constructor's null checks are skipped and a null provider surfaces as
    // a NullPointerException in get().
    $assertionsOff = true;
  }

  public MainPresenter_Factory(
      MembersInjector<MainPresenter<V>> membersInjector,
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ClearableCookieJar> cookieJarProvider,
      Provider<CompositeDisposable> disposableProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
    if (!$assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
    if (!$assertionsOff && cookieJarProvider == null) {
      throw new AssertionError();
    }
    this.cookieJarProvider = cookieJarProvider;
    if (!$assertionsOff && disposableProvider == null) {
      throw new AssertionError();
    }
    this.disposableProvider = disposableProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // The constructor runs first, then members injection runs on the finished instance, which is
    // returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MainPresenter(
            contextProvider.get(),
            dataManagerProvider.get(),
            cookieJarProvider.get(),
            disposableProvider.get()));
  }

  /**
   * V is chosen by the caller and is not checked at run time.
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
