/*
 * Binds the search fragment's views to its fields. The views are the scroll view, two tag flow
 * layouts for hot keywords and history, the no-history text, the clear button, the swipe-refresh
 * container and the recycler view. All lookups happen in the constructor against the given root
 * view. unbind nulls every one of those fields and then drops the target, so the binding works for
 * one bind/unbind cycle only.
 */
package com.rallabex.android.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.android.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SearchFragment_ViewBinding(T target, View view) {
        this.target = target;

        // Each lookup throws if its id is absent from the root view or has another view type.
        // Binding is all-or-nothing: a missing view stops the constructor before later fields are
        // set.
        target.mScrollView = Utils.findRequiredViewAsType(view, R.id.scrollview_activity_search, "field 'mScrollView'", ScrollView.class);
        target.mTagFlowLayoutHot = Utils.findRequiredViewAsType(view, R.id.id_activity_search_flowlayout, "field 'mTagFlowLayoutHot'", TagFlowLayout.class);
        target.mTagFlowLayoutHistory = Utils.findRequiredViewAsType(view, R.id.id_activity_search_history_flowlayout, "field 'mTagFlowLayoutHistory'", TagFlowLayout.class);
        target.mTvNoHistory = Utils.findRequiredViewAsType(view, R.id.tv_search_no_history, "field 'mTvNoHistory'", TextView.class);
        target.mBtnClearHistory = Utils.findRequiredViewAsType(view, R.id.btn_search_clear_history, "field 'mBtnClearHistory'", Button.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the target is nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field means the fragment no longer holds the old views after unbind. Any
        // code that touches these fields after unbind will see null.
        target.mScrollView = null;
        target.mTagFlowLayoutHot = null;
        target.mTagFlowLayoutHistory = null;
        target.mTvNoHistory = null;
        target.mBtnClearHistory = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;

        // Clearing the target last is what makes the guard above catch a repeat call.
        this.target = null;
    }
}
