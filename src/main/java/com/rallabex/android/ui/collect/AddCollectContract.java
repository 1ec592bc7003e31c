/*
 * Pairs the add-collect view, which receives the created item, with a presenter that takes a name,
 * a link and a description.
 */
package com.rallabex.android.ui.collect;

import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

public interface AddCollectContract {

    interface View extends MvpView {

        void onAddCollectSuccess(CollectDatas collectDatas);
    }

    interface Presenter<V extends View> extends MvpPresenter<V> {

        void addCollect(String name, String link, String desc);
    }
}
