/*
 * Requires each main-screen fragment to offer a way to scroll its content back to the top.
 */
package com.rallabex.android.ui.base;

public abstract class BaseMainFragment extends BaseFragment {

    public abstract void scrollToTop();
}
