/*
 * The lifecycle a view drives on its presenter: attach first, then detach.
 */
package com.rallabex.android.ui.base;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();
}
