/*
 * Gives the rest of the app a single object for server requests, local database storage and stored
 * preferences. It implements DataManager and forwards each call to one of three injected helpers.
 * Network and database methods return the helpers' Observables unchanged, so whoever subscribes
 * decides threading, subscription and error handling. Preference methods run synchronously and
 * return values directly. No call here combines sources: fetching from the network does not write
 * to the database, and a login response does not update stored preferences, so callers must chain
 * those steps themselves.
 */
package com.rallabex.android.data;

import com.rallabex.android.data.db.DbHelper;
import com.rallabex.android.data.network.ApiHelper;
import com.rallabex.android.data.network.model.AccountData;
import com.rallabex.android.data.network.model.ArticleData;
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.BannerData;
import com.rallabex.android.data.network.model.BranchData;
import com.rallabex.android.data.network.model.CollectData;
import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.data.network.model.CommonResponse;
import com.rallabex.android.data.network.model.HotkeyData;
import com.rallabex.android.data.network.model.NavigationData;
import com.rallabex.android.data.network.model.ProjectData;
import com.rallabex.android.data.network.model.SearchHistoryData;
import com.rallabex.android.data.pref.PreferencesHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDataManager implements DataManager {

    /**
     * Source of every server request in this class, used by all the methods that return a
     * CommonResponse.
     */
    private final ApiHelper apiHelper;

    /**
     * Local storage for articles, banners and search history, covering both saving and loading.
     */
    private final DbHelper dbHelper;

    /**
     * Key-value settings such as the token, login flag, user name, theme and password flags, read
     * and written synchronously.
     */
    private final PreferencesHelper preferencesHelper;

    @Inject
    public AppDataManager(ApiHelper apiHelper, DbHelper dbHelper, PreferencesHelper preferencesHelper){
        this.apiHelper = apiHelper;
        this.dbHelper = dbHelper;
        this.preferencesHelper = preferencesHelper;
    }

    /**
     * Fetches banners from the server only; to serve them later without the network, pass the
     * result to saveBanners and read it back with loadBanners.
     */
    @Override
    public Observable<CommonResponse<List<BannerData>>> getBanners() {
        return apiHelper.getBanners();
    }

    @Override
    public Observable<CommonResponse<ArticleData>> getHomeArticles(int page) {
        return apiHelper.getHomeArticles(page);
    }

    @Override
    public Observable<CommonResponse<ArticleData>> getCategoryArticles(int cid, int page) {
        return apiHelper.getCategoryArticles(cid, page);
    }

    @Override
    public Observable<CommonResponse<ArticleData>> searchArticles(int page, String key) {
        return apiHelper.searchArticles(page, key);
    }

    @Override
    public Observable<Boolean> saveSearchHistory(SearchHistoryData searchHistoryData) {
        return dbHelper.saveSearchHistory(searchHistoryData);
    }

    /**
     * Returns only the server response; the token, user name and logged-in flag must be stored
     * afterwards through setAccessToken, setUserName and setLoggedIn.
     */
    @Override
    public Observable<CommonResponse<AccountData>> login(String username, String password) {
        return apiHelper.login(username, password);
    }

    @Override
    public Observable<CommonResponse<AccountData>> register(String username, String password, String repassword) {
        return apiHelper.register(username, password, repassword);
    }

    @Override
    public Observable<Boolean> saveArticles(List<ArticleDatas> articles) {
        return dbHelper.saveArticles(articles);
    }

    @Override
    public void setAccessToken(String accessToken) {
        preferencesHelper.setAccessToken(accessToken);
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        preferencesHelper.setLoggedIn(loggedIn);
    }

    @Override
    public Observable<CommonResponse<List<HotkeyData>>> getHotkeys() {
        return apiHelper.getHotkeys();
    }

    @Override
    public Observable<CommonResponse<String>> collectArticle(int id) {
        return apiHelper.collectArticle(id);
    }

    /**
     * page and pageSize go to the server unchanged; no bounds are checked here.
     */
    @Override
    public Observable<CommonResponse<CollectData>> getCollectedArticles(int page, int pageSize) {
        return apiHelper.getCollectedArticles(page, pageSize);
    }

    @Override
    public Observable<CommonResponse<CollectDatas>> addCollectWebsite(String name, String link, String desc) {
        return apiHelper.addCollectWebsite(name, link, desc);
    }

    @Override
    public Observable<Boolean> saveBanners(List<BannerData> banners) {
        return dbHelper.saveBanners(banners);
    }

    @Override
    public void setUserName(String userName) {
        preferencesHelper.setUserName(userName);
    }

    @Override
    public Observable<CommonResponse<List<BranchData>>> getBranches() {
        return apiHelper.getBranches();
    }

    @Override
    public Observable<CommonResponse<String>> uncollectArticle(int id) {
        return apiHelper.uncollectArticle(id);
    }

    @Override
    public Observable<CommonResponse<String>> uncollectOriginArticle(int id, int originId) {
        return apiHelper.uncollectOriginArticle(id, originId);
    }

    @Override
    public Observable<CommonResponse<List<NavigationData>>> getNavigations() {
        return apiHelper.getNavigations();
    }

    @Override
    public Observable<CommonResponse<String>> uncollectFromCollectPage(int id) {
        return apiHelper.uncollectFromCollectPage(id);
    }

    @Override
    public Observable<CommonResponse<List<ProjectData>>> getProjects() {
        return apiHelper.getProjects();
    }

    /**
     * The mode value is stored as given; this class checks no range.
     */
    @Override
    public void setThemeMode(int mode) {
        preferencesHelper.setThemeMode(mode);
    }

    @Override
    public String getAccessToken() {
        return preferencesHelper.getAccessToken();
    }

    @Override
    public boolean isLoggedIn() {
        return preferencesHelper.isLoggedIn();
    }

    @Override
    public String getUserName() {
        return preferencesHelper.getUserName();
    }

    @Override
    public int getThemeMode() {
        return preferencesHelper.getThemeMode();
    }

    /**
     * Writes the password through preferences only; no server request is made here.
     */
    @Override
    public void resetPassword(String password) {
        preferencesHelper.resetPassword(password);
    }

    @Override
    public void setRememberPassword(boolean remember) {
        preferencesHelper.setRememberPassword(remember);
    }

    /**
     * Reads only the local database, which earlier saveArticles calls filled; it does not fall
     * back to the network.
     */
    @Override
    public Observable<List<ArticleDatas>> loadArticles() {
        return dbHelper.loadArticles();
    }

    @Override
    public Observable<List<BannerData>> loadBanners() {
        return dbHelper.loadBanners();
    }

    @Override
    public Observable<List<SearchHistoryData>> loadSearchHistory() {
        return dbHelper.loadSearchHistory();
    }

    @Override
    public Observable<Boolean> clearSearchHistory() {
        return dbHelper.clearSearchHistory();
    }
}
