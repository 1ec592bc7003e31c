/*
 * Declares the local storage operations for articles, banners and search history; each returns an
 * Observable, so callers choose the scheduler they subscribe on.
 */
package com.rallabex.android.data.db;

import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.BannerData;
import com.rallabex.android.data.network.model.SearchHistoryData;

import io.reactivex.Observable;

import java.util.List;

public interface DbHelper {

    /**
     * In AppDbHelper the Boolean is always true, even when the key was already stored.
     */
    Observable<Boolean> saveSearchHistory(SearchHistoryData searchHistoryData);

    Observable<Boolean> saveArticles(List<ArticleDatas> articles);

    Observable<Boolean> saveBanners(List<BannerData> banners);

    Observable<List<ArticleDatas>> loadArticles();

    Observable<List<BannerData>> loadBanners();

    Observable<List<SearchHistoryData>> loadSearchHistory();

    Observable<Boolean> clearSearchHistory();
}
