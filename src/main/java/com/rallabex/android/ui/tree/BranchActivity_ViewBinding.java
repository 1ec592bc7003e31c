/*
 * Binds the toolbar, tab layout and view pager fields of a BranchActivity to views found by id
 * under a source view, using Butter Knife, and clears them again on unbind. The source view must
 * already hold the inflated layout when the binding is built, and unbind works only once.
 */
package com.rallabex.android.ui.tree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.android.R;

public class BranchActivity_ViewBinding<T extends BranchActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BranchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_activity_branch, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
