/*
 * Binds MainActivity's view fields to views found under a source view, and routes the floating
 * action button's clicks to the activity; unbind reverses this. The constructor does all lookups
 * at once. unbind clears target, so a second unbind throws rather than acting on released views.
 */
package com.rallabex.android.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.android.R;

@SuppressWarnings("all")
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;
    private View fabView;

    @UiThread
    public MainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing or the view has another type;
        // the quoted text names the field in that error.
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view_main, "field 'mNavigationView'", NavigationView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_main, "field 'mToolbar'", Toolbar.class);
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_main_container, "field 'mFlContainer'", FrameLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view_main, "field 'mBottomNavigationView'", BottomNavigationView.class);
        // The fab is looked up once and kept in fabView so unbind can detach its listener; it is
        // cast separately because it serves both a field and a click method.
        View view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
        target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
        this.fabView = view;
        // DebouncingOnClickListener routes clicks through doClick, which passes the clicked view
        // on to onFabClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFabClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mNavigationView = null;
        target.mToolbar = null;
        target.mFlContainer = null;
        target.mDrawerLayout = null;
        target.mBottomNavigationView = null;
        target.mFab = null;

        // Clearing the listener drops the anonymous listener's reference to the activity.
        fabView.setOnClickListener(null);
        fabView = null;

        this.target = null;
    }
}
