/*
 * Sets the compositeDisposable field of a SplashActivity from a Dagger Provider that is held since
 * construction. Each injectMembers call asks the provider once, so the activity gets whatever
 * instance the provider hands out, new or shared.
 */
package com.rallabex.android.ui.splash;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SplashActivity_MembersInjector(Provider<CompositeDisposable> compositeDisposableProvider) {
    // This check only runs when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails on the first get().
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SplashActivity_MembersInjector(compositeDisposableProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.compositeDisposable = compositeDisposableProvider.get();
  }
}
