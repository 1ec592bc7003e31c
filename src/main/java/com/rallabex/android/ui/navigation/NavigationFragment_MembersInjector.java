/*
 * Fills NavigationFragment's injected presenter field for Dagger, taking a value from the provider
 * on each injectMembers call.
 */
package com.rallabex.android.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  private final Provider<NavigationPresenter<NavigationContract.View>> presenterProvider;

  public NavigationFragment_MembersInjector(
      Provider<NavigationPresenter<NavigationContract.View>> presenterProvider) {
    // The assert only checks when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationFragment> create(
      Provider<NavigationPresenter<NavigationContract.View>> presenterProvider) {
    return new NavigationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavigationFragment instance) {
    // A null target is rejected with an exception before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
