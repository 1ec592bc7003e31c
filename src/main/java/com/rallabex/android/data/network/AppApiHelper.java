/*
 * Implements ApiHelper by forwarding every request to the injected ApiCall client and returning
 * its Observable unchanged. It adds no caching, retries, threading or response checks. Several
 * methods have names that differ from the ApiCall methods they call, so the mapping below is the
 * place to trace a request to its endpoint definition.
 */
package com.rallabex.android.data.network;

import com.rallabex.android.data.network.api.ApiCall;
import com.rallabex.android.data.network.model.AccountData;
import com.rallabex.android.data.network.model.ArticleData;
import com.rallabex.android.data.network.model.BannerData;
import com.rallabex.android.data.network.model.BranchData;
import com.rallabex.android.data.network.model.CollectData;
import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.data.network.model.CommonResponse;
import com.rallabex.android.data.network.model.HotkeyData;
import com.rallabex.android.data.network.model.NavigationData;
import com.rallabex.android.data.network.model.ProjectData;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * Assigned only in the constructor; every request goes through it.
     */
    private ApiCall apiCall;

    @Inject
    public AppApiHelper(ApiCall apiCall){
        this.apiCall = apiCall;
    }

    @Override
    public Observable<CommonResponse<List<BannerData>>> getBanners() {
        return apiCall.getBanners();
    }

    /**
     * Home articles come from ApiCall.getArticleList, with the page passed unchanged.
     */
    @Override
    public Observable<CommonResponse<ArticleData>> getHomeArticles(int page) {
        return apiCall.getArticleList(page);
    }

    /**
     * Category articles map to getArticlesByCid.
     */
    @Override
    public Observable<CommonResponse<ArticleData>> getCategoryArticles(int cid, int page) {
        return apiCall.getArticlesByCid(cid, page);
    }

    @Override
    public Observable<CommonResponse<ArticleData>> searchArticles(int page, String key) {
        // queryArticles takes its arguments in the same order as this method: page first, then
        // key.
        return apiCall.queryArticles(page, key);
    }

    @Override
    public Observable<CommonResponse<AccountData>> login(String username, String password) {
        return apiCall.login(username, password);
    }

    @Override
    public Observable<CommonResponse<AccountData>> register(String username, String password, String repassword) {
        return apiCall.register(username, password, repassword);
    }

    @Override
    public Observable<CommonResponse<List<HotkeyData>>> getHotkeys() {
        return apiCall.getHotkeys();
    }

    @Override
    public Observable<CommonResponse<String>> collectArticle(int id) {
        // Collecting maps to ApiCall.collect, with the id forwarded as is.
        return apiCall.collect(id);
    }

    @Override
    public Observable<CommonResponse<CollectData>> getCollectedArticles(int page, int pageSize) {
        // Collected articles come from getCollectList, with both paging values forwarded.
        return apiCall.getCollectList(page, pageSize);
    }

    @Override
    public Observable<CommonResponse<CollectDatas>> addCollectWebsite(String name, String link, String desc) {
        // Adding a website maps to ApiCall.addCollect, with name, link and desc in the same order.
        return apiCall.addCollect(name, link, desc);
    }

    @Override
    public Observable<CommonResponse<List<BranchData>>> getBranches() {
        // Branches come from ApiCall.getTree.
        return apiCall.getTree();
    }

    @Override
    public Observable<CommonResponse<String>> uncollectArticle(int id) {
        return apiCall.uncollectByOriginId(id);
    }

    @Override
    public Observable<CommonResponse<String>> uncollectOriginArticle(int id, int originId) {
        return apiCall.uncollect(id, originId);
    }

    @Override
    public Observable<CommonResponse<List<NavigationData>>> getNavigations() {
        // Navigation maps to getNavigation, singular.
        return apiCall.getNavigation();
    }

    @Override
    public Observable<CommonResponse<String>> uncollectFromCollectPage(int id) {
        return apiCall.uncollectByOriginId(id);
    }

    @Override
    public Observable<CommonResponse<List<ProjectData>>> getProjects() {
        // Projects come from getProjectTree.
        return apiCall.getProjectTree();
    }
}
