/*
 * Fills five fields of a BranchFragment from Dagger Providers held since construction: list
 * adapter, layout inflater, layout manager, divider decoration and presenter. Each injectMembers
 * call asks every provider once, in field order, so the fragment must be injected before it reads
 * any of these fields. The presenter is typed against BranchContract.View, not a concrete view
 * class.
 */
package com.rallabex.android.ui.tree;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchFragment_MembersInjector implements MembersInjector<BranchFragment> {
  private final Provider<CommonListAdapter> adapterProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<HorizontalDividerItemDecoration> dividerProvider;

  private final Provider<BranchContract.Presenter<BranchContract.View>> presenterProvider;

  public BranchFragment_MembersInjector(
      Provider<CommonListAdapter> adapterProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<HorizontalDividerItemDecoration> dividerProvider,
      Provider<BranchContract.Presenter<BranchContract.View>> presenterProvider) {
    // These asserts take effect only with JVM assertions enabled. Without them, a null provider is
    // stored and fails on the first injection.
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutInflaterProvider != null;
    this.layoutInflaterProvider = layoutInflaterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert dividerProvider != null;
    this.dividerProvider = dividerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards the providers unchanged to the constructor and returns the result as its
   * MembersInjector interface type.
   */
  public static MembersInjector<BranchFragment> create(
      Provider<CommonListAdapter> adapterProvider,
      Provider<LayoutInflater> layoutInflaterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<HorizontalDividerItemDecoration> dividerProvider,
      Provider<BranchContract.Presenter<BranchContract.View>> presenterProvider) {
    return new BranchFragment_MembersInjector(
        adapterProvider,
        layoutInflaterProvider,
        layoutManagerProvider,
        dividerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(BranchFragment instance) {
    // A null fragment is rejected before any provider is asked, so none is consumed for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.adapter = adapterProvider.get();
    instance.layoutInflater = layoutInflaterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.divider = dividerProvider.get();
    // Only assigns the presenter. Nothing here attaches the view to it, so that is left to the
    // fragment.
    instance.presenter = presenterProvider.get();
  }
}
