/*
 * Binds the toolbar from the activity's layout into SearchActivity's mToolbar field when
 * constructed, and clears that field again on unbind.
 */
package com.rallabex.android.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.android.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;
    @UiThread
    public SearchActivity_ViewBinding(T target, View view) {
        this.target = target;
        // If R.id.toolbar is missing or is not a Toolbar, the lookup throws, and the quoted field
        // name appears in the message.
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The binding clears its target on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mToolbar = null;
        this.target = null;
    }
}
