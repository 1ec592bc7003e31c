/*
 * Declares the server requests the app makes: banners, article lists and search, login and
 * registration, hot keys, collections, branches, navigation and projects. Every result arrives as
 * an Observable of CommonResponse wrapping the payload. The String-typed responses belong to the
 * collect and uncollect calls.
 */
package com.rallabex.android.data.network;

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

public interface ApiHelper {

    Observable<CommonResponse<List<BannerData>>> getBanners();

    Observable<CommonResponse<ArticleData>> getHomeArticles(int page);

    /**
     * cid selects the category; page is passed as given.
     */
    Observable<CommonResponse<ArticleData>> getCategoryArticles(int cid, int page);

    Observable<CommonResponse<ArticleData>> searchArticles(int page, String key);

    Observable<CommonResponse<AccountData>> login(String username, String password);

    Observable<CommonResponse<AccountData>> register(String username, String password, String repassword);

    Observable<CommonResponse<List<HotkeyData>>> getHotkeys();

    Observable<CommonResponse<String>> collectArticle(int id);

    /**
     * Unlike the other list calls, this one lets the caller choose the page size.
     */
    Observable<CommonResponse<CollectData>> getCollectedArticles(int page, int pageSize);

    Observable<CommonResponse<CollectDatas>> addCollectWebsite(String name, String link, String desc);

    Observable<CommonResponse<List<BranchData>>> getBranches();

    Observable<CommonResponse<String>> uncollectArticle(int id);

    Observable<CommonResponse<String>> uncollectOriginArticle(int id, int originId);

    Observable<CommonResponse<List<NavigationData>>> getNavigations();

    Observable<CommonResponse<String>> uncollectFromCollectPage(int id);

    Observable<CommonResponse<List<ProjectData>>> getProjects();
}
