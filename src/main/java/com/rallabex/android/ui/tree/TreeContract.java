/*
 * Contract between the tree screen and its presenter. The presenter loads the branch list, and the
 * view receives either the list or a load error.
 */
package com.rallabex.android.ui.tree;

import com.rallabex.android.data.network.model.BranchData;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

import java.util.List;

public interface TreeContract {

    interface View extends MvpView {

        /**
         * TreeFragment replaces all its rows with the list passed here.
         */
        void showBranches(List<BranchData> branches);

        /**
         * TreeFragment shows the error screen only when it has no rows yet.
         */
        void showLoadError();

    }

    interface Presenter<V extends View> extends MvpPresenter<V> {

        void loadBranches();

    }

}
