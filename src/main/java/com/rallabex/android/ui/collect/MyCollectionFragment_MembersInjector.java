/*
 * Fills the five @Inject fields of MyCollectionFragment for Dagger. create stores one Provider per
 * dependency, and injectMembers asks each provider for a value and assigns it straight to the
 * fragment's field. The fields must therefore be non-private and in the same package. Nothing is
 * fetched from a provider until injectMembers runs.
 */
package com.rallabex.android.ui.collect;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.rallabex.android.ui.adapter.CollectAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionFragment_MembersInjector
    implements MembersInjector<MyCollectionFragment> {

  /**
   * Providers are held as given; the objects they supply are made or looked up only when get is
   * called.
   */
  private final Provider<CollectAdapter> adapterProvider;
  private final Provider<LayoutInflater> layoutInflaterProvider;
  private final Provider<LinearLayoutManager> layoutManagerProvider;
  private final Provider<HorizontalDividerItemDecoration> itemDecorationProvider;
  private final Provider<MyCollectionPresenter<MyCollectionContract.View>> presenterProvider;
  public MyCollectionFragment_MembersInjector(
      Provider<CollectAdapter> adapterProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<HorizontalDividerItemDecoration> itemDecorationProvider,
      Provider<MyCollectionPresenter<MyCollectionContract.View>> presenterProvider) {
    // These asserts only run when the JVM has assertions enabled. With them off, a null provider
    // is stored and fails only when injectMembers calls get on it.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert itemDecorationProvider != null;
    this.itemDecorationProvider = itemDecorationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCollectionFragment> create(
      Provider<CollectAdapter> adapterProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<HorizontalDividerItemDecoration> itemDecorationProvider,
      Provider<MyCollectionPresenter<MyCollectionContract.View>> presenterProvider) {
    return new MyCollectionFragment_MembersInjector(
        adapterProvider,
        layoutInflaterProvider,
        layoutManagerProvider,
        itemDecorationProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MyCollectionFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call pulls new values from the providers, so injecting twice may replace the fragment's
    // adapter and presenter.
    instance.adapter = adapterProvider.get();
    instance.layoutInflater = layoutInflaterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.itemDecoration = itemDecorationProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
