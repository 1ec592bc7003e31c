/*
 * Fills the dialog's injected presenter field from a provider. Each injectMembers call takes a new
 * value from that provider, in whatever scope the provider applies.
 */
package com.rallabex.android.ui.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCollectArticleDialog_MembersInjector
    implements MembersInjector<AddCollectArticleDialog> {

  private final Provider<AddCollectPresenter<AddCollectContract.View>> presenterProvider;

  public AddCollectArticleDialog_MembersInjector(
      Provider<AddCollectPresenter<AddCollectContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCollectArticleDialog> create(
      Provider<AddCollectPresenter<AddCollectContract.View>> presenterProvider) {
    return new AddCollectArticleDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCollectArticleDialog instance) {
    // A null target is refused with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
