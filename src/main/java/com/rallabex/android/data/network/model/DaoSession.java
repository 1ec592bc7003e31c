/*
 * Holds one DAO per table for a single session and registers each under its entity class. That
 * lets greenDAO's generic session calls, such as insert(entity), find the right DAO. All three
 * DAOs share the identity scope type the session was created with.
 */
package com.rallabex.android.data.network.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final ArticleDatasDao articleDatasDao;
    private final BannerDataDao bannerDataDao;
    private final SearchHistoryDataDao searchHistoryDataDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        articleDatasDao = new ArticleDatasDao(config(daoConfigMap, ArticleDatasDao.class, type), this);
        bannerDataDao = new BannerDataDao(config(daoConfigMap, BannerDataDao.class, type), this);
        searchHistoryDataDao = new SearchHistoryDataDao(config(daoConfigMap, SearchHistoryDataDao.class, type), this);
        // Maps each entity class to its DAO; passing an entity of an unregistered class to the
        // generic session calls fails.
        registerDao(ArticleDatas.class, articleDatasDao);
        registerDao(BannerData.class, bannerDataDao);
        registerDao(SearchHistoryData.class, searchHistoryDataDao);
    }

    /**
     * Clones the master's config so each session gets its own identity scope, leaving the master's
     * map untouched. The DAO class must be registered in DaoMaster, or get returns null and clone
     * throws.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public ArticleDatasDao getArticleDatasDao() {
        return articleDatasDao;
    }

    public BannerDataDao getBannerDataDao() {
        return bannerDataDao;
    }

    public SearchHistoryDataDao getSearchHistoryDataDao() {
        return searchHistoryDataDao;
    }
}
