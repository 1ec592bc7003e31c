/*
 * Declares the server's endpoints as Retrofit methods and builds the client that implements them.
 * Every call returns an RxJava Observable of a CommonResponse that wraps the payload type, parsed
 * from JSON by Gson, and nothing is sent until the Observable is subscribed.
 * RxJava2CallAdapterFactory.create() runs each request on the subscribing thread, so callers pick
 * the thread with subscribeOn. createApi puts the HTTP cache and the cookie jar into one OkHttp
 * client, so cookies set by one response go out with later requests.
 */
package com.rallabex.android.data.network.api;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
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
import com.rallabex.android.util.constant.AppConstants;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface of the JSON API. Pages count from 0.
 */
public interface ApiCall {

    @GET("banners")
    Observable<CommonResponse<List<BannerData>>> getBanners();

    /**
     * The page is a URL path segment: page 0 requests articles/0 under the base URL.
     */
    @GET("articles/{page}")
    Observable<CommonResponse<ArticleData>> getArticleList(@Path("page") int page);

    /**
     * Both values are path segments, so cid 60 with page 1 requests articles/60/1.
     */
    @GET("articles/{cid}/{page}")
    Observable<CommonResponse<ArticleData>> getArticlesByCid(@Path("cid") int cid, @Path("page") int page);

    /**
     * FormUrlEncoded sends key in the POST body as a form field, while page stays in the path.
     */
    @FormUrlEncoded
    @POST("search/{page}")
    Observable<CommonResponse<ArticleData>> queryArticles(@Path("page") int page, @Field("key") String key);

    @FormUrlEncoded
    @POST("user/login")
    Observable<CommonResponse<AccountData>> login(@Field("username") String username,
                                                  @Field("password") String password);

    @FormUrlEncoded
    @POST("user/register")
    Observable<CommonResponse<AccountData>> register(@Field("username") String username,
                                                     @Field("password") String password,
                                                     @Field("repassword") String repassword);

    @GET("hotkeys")
    Observable<CommonResponse<List<HotkeyData>>> getHotkeys();

    /**
     * There are no body parameters, so Retrofit sends an empty POST body and the id travels in the
     * path only.
     */
    @POST("collect/{id}")
    Observable<CommonResponse<String>> collect(@Path("id") int id);

    /**
     * Mixes path and query: page 2 with pageSize 20 requests collections/2?size=20.
     */
    @GET("collections/{page}")
    Observable<CommonResponse<CollectData>> getCollectList(@Path("page") int page, @Query("size") int pageSize);

    @FormUrlEncoded
    @POST("collections/add")
    Observable<CommonResponse<CollectDatas>> addCollect(@Field("name") String name, @Field("link") String link,
                                                        @Field("desc") String desc);

    @GET("tree")
    Observable<CommonResponse<List<BranchData>>> getTree();

    @POST("uncollect/{id}")
    Observable<CommonResponse<String>> uncollectByOriginId(@Path("id") int id);

    /**
     * Takes two separate ids, one in the path and one as a form field. For example, id 5 with
     * originId 88 posts originId=88 to collections/5/remove.
     */
    @FormUrlEncoded
    @POST("collections/{id}/remove")
    Observable<CommonResponse<String>> uncollect(@Path("id") int id, @Field("originId") int originId);

    @GET("navigation")
    Observable<CommonResponse<List<NavigationData>>> getNavigation();

    @GET("projects")
    Observable<CommonResponse<List<ProjectData>>> getProjectTree();

    class Factory {

        /**
         * The base URL is AppConstants.BASE_URL unless the system property api.base.url is set.
         */
        public static ApiCall createApi(Cache cache, ClearableCookieJar cookieJar) {
            // Builds a fresh OkHttpClient on each call, so calling createApi twice gives two
            // clients with separate connection pools.
            OkHttpClient client = new OkHttpClient.Builder()
                    .cache(cache)
                    .cookieJar(cookieJar)
                    .build();
            return new Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", AppConstants.BASE_URL))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiCall.class);
        }
    }
}
