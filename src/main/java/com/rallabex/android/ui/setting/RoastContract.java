/*
 * Marker view and presenter types for the roast screen; neither adds methods beyond the base MVP
 * contracts.
 */
package com.rallabex.android.ui.setting;

import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

public interface RoastContract {

    interface View extends MvpView {
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {
    }
}
