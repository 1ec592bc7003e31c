/*
 * Stores and reads articles, banners and search history in a local greenDAO database through one
 * DaoSession opened at construction. Every method wraps its database work in
 * Observable.fromCallable. As a result, nothing touches the database until a subscriber arrives,
 * and the work runs on whichever thread subscribes. Each new subscription repeats the work, and
 * any exception reaches the subscriber as onError. Save and clear methods emit true once their
 * work finishes.
 */
package com.rallabex.android.data.db;

import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.ArticleDatasDao;
import com.rallabex.android.data.network.model.BannerData;
import com.rallabex.android.data.network.model.DaoMaster;
import com.rallabex.android.data.network.model.DaoSession;
import com.rallabex.android.data.network.model.SearchHistoryData;
import com.rallabex.android.data.network.model.SearchHistoryDataDao;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDbHelper implements DbHelper {

    /**
     * Shared by all methods for the helper's whole life; created once in the constructor.
     */
    private final DaoSession daoSession;

    @Inject
    public AppDbHelper(DaoMaster.OpenHelper openHelper) {
        // Opens the database during injection, on the injecting thread, creating or upgrading it
        // if needed.
        daoSession = new DaoMaster(openHelper.getWritableDb()).newSession();
    }

    @Override
    public Observable<Boolean> saveSearchHistory(final SearchHistoryData searchHistoryData) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Looks for an existing row whose key equals the new entry's key.
                List<SearchHistoryData> list = daoSession.getSearchHistoryDataDao().queryBuilder()
                        .where(SearchHistoryDataDao.Properties.key.eq(searchHistoryData.getKey()))
                        .build().list();
                // Only new keys are inserted: saving the same key twice leaves one row, and the
                // second call still emits true.
                if (list.isEmpty()) {
                    daoSession.getSearchHistoryDataDao().insert(searchHistoryData);
                }
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> saveArticles(final List<ArticleDatas> articles) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // All rows go in within one transaction. A row with the same article id is
                // replaced, so repeated saves keep each article once, with its latest data.
                daoSession.getArticleDatasDao().insertOrReplaceInTx(articles);
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> saveBanners(final List<BannerData> banners) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // As with articles, banners are written in one transaction and replace any row
                // with the same primary key.
                daoSession.getBannerDataDao().insertOrReplaceInTx(banners);
                return true;
            }
        });
    }

    @Override
    public Observable<List<ArticleDatas>> loadArticles() {
        return Observable.fromCallable(new Callable<List<ArticleDatas>>() {
            @Override
            public List<ArticleDatas> call() throws Exception {
                // ordered by the id property
                return daoSession.getArticleDatasDao().queryBuilder()
                        .orderAsc(ArticleDatasDao.Properties.idProperty).build().list();
            }
        });
    }

    @Override
    public Observable<List<BannerData>> loadBanners() {
        return Observable.fromCallable(new Callable<List<BannerData>>() {
            @Override
            public List<BannerData> call() throws Exception {
                // loadAll sets no order, so banners come back in whatever order the database
                // returns.
                return daoSession.getBannerDataDao().loadAll();
            }
        });
    }

    @Override
    public Observable<List<SearchHistoryData>> loadSearchHistory() {
        return Observable.fromCallable(new Callable<List<SearchHistoryData>>() {
            @Override
            public List<SearchHistoryData> call() throws Exception {
                // Returns an empty list when no history is stored; no order is set.
                return daoSession.getSearchHistoryDataDao().loadAll();
            }
        });
    }

    @Override
    public Observable<Boolean> clearSearchHistory() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Removes every stored search entry; on an empty table it still emits true.
                daoSession.getSearchHistoryDataDao().deleteAll();
                return true;
            }
        });
    }
}
