/*
 * Sets a TreeFragment's dependency fields from four providers it holds from construction on. A
 * caller builds the injector once, through create or the constructor, and then calls injectMembers
 * on each fragment. Every call asks each provider again, so whether fragments share instances
 * depends on those providers. The fields are assigned directly, so they must be visible from this
 * package and cannot be private.
 */
package com.rallabex.android.ui.tree;

import android.support.v7.widget.LinearLayoutManager;

import com.rallabex.android.ui.adapter.TreeAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TreeFragment_MembersInjector implements MembersInjector<TreeFragment> {
  private final Provider<TreeContract.Presenter<TreeContract.View>> presenterProvider;

  private final Provider<TreeAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<HorizontalDividerItemDecoration> itemDecorationProvider;

  public TreeFragment_MembersInjector(
      Provider<TreeContract.Presenter<TreeContract.View>> presenterProvider,
      Provider<TreeAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<HorizontalDividerItemDecoration> itemDecorationProvider) {
    // These null checks run only when the JVM has assertions enabled. Without them a null provider
    // is stored and only fails when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert itemDecorationProvider != null;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  public static MembersInjector<TreeFragment> create(
      Provider<TreeContract.Presenter<TreeContract.View>> presenterProvider,
      Provider<TreeAdapter> adapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<HorizontalDividerItemDecoration> itemDecorationProvider) {
    return new TreeFragment_MembersInjector(
        presenterProvider, adapterProvider, layoutManagerProvider, itemDecorationProvider);
  }

  @Override
  public void injectMembers(TreeFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.layoutManager = layoutManagerProvider.get();
    instance.itemDecoration = itemDecorationProvider.get();
  }
}
