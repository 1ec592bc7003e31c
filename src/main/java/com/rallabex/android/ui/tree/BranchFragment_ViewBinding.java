/*
 * Binds the swipe-refresh layout and RecyclerView fields of a BranchFragment to views under a
 * given root view through Butter Knife. On unbind it clears both fields, so the fragment no longer
 * holds those views.
 */
package com.rallabex.android.ui.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.android.R;

public class BranchFragment_ViewBinding<T extends BranchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BranchFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws on a missing id or wrong view type. If the second one fails, the first
    // field is already set.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A double unbind fails here rather than clearing an empty binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
