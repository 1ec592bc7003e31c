/*
 * Pairs the search screen's presenter and view. The presenter adds nothing beyond MvpPresenter.
 * The view receives the hot keyword and search history lists, plus callbacks once history is saved
 * or cleared.
 */
package com.rallabex.android.ui.search;

import com.rallabex.android.data.network.model.HotkeyData;
import com.rallabex.android.data.network.model.SearchHistoryData;
import com.rallabex.android.ui.base.MvpPresenter;
import com.rallabex.android.ui.base.MvpView;

import java.util.List;

public interface SearchContract {
    interface Presenter<V extends View> extends MvpPresenter<V> {

    }

    interface View extends MvpView {
        /**
         * 显示热门关键词
         */
        void showHotkeys(List<HotkeyData> list);

        /**
         * 显示搜索记录
         */
        void showSearchHistory(List<SearchHistoryData> list);

        /**
         * SearchPresenter calls this after every save attempt, whether it succeeded or failed.
         */
        void onHistorySaved();

        /**
         * Called only when the clear call emits a value. A failed clear produces no callback.
         */
        void onHistoryCleared();
    }
}
