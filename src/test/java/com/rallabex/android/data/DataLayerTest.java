/*
 * Exercises the DataManager against the stub server and local storage. Most calls block with
 * blockingFirst and are checked synchronously; only the wrong-password case goes through
 * schedulers and polls with waitFor. The restart tests build a second Dagger graph on the same App
 * to read back what the first one stored.
 */
package com.rallabex.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.rallabex.android.App;
import com.rallabex.android.TestSupport;
import com.rallabex.android.data.network.model.AccountData;
import com.rallabex.android.data.network.model.ApiException;
import com.rallabex.android.data.network.model.ArticleData;
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.BannerData;
import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.data.network.model.SearchHistoryData;
import com.rallabex.android.di.component.DaggerApplicationComponent;
import com.rallabex.android.di.module.ApplicationModule;
import com.rallabex.android.util.constant.AppConstants;
import com.rallabex.android.util.rx.RxUtils;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private App app;
    private DataManager dm;

    @BeforeClass
    public static void startServer() {
        TestSupport.startServer();
    }

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        dm = app.getComponent().getDataManager();
    }

    @Test
    public void homePageThenNextPage() {
        ArticleData first = dm.getHomeArticles(0).blockingFirst().getData();
        ArticleData next = dm.getHomeArticles(1).blockingFirst().getData();
        // Page 0 must hold a full 20 articles and report more pages. Page 1 must start with a
        // different article, which shows that the index selects the page.
        assertEquals(20, first.getDatas().size());
        assertTrue(first.getPageCount() > 1);
        assertFalse(next.getDatas().isEmpty());
        assertNotEquals(first.getDatas().get(0).getId(), next.getDatas().get(0).getId());
    }

    @Test
    public void categoryArticles() {
        // Every article returned for category 11 must be in the chapter named Activity.
        List<ArticleDatas> list = dm.getCategoryArticles(11, 0).blockingFirst().getData().getDatas();
        assertFalse(list.isEmpty());
        for (ArticleDatas a : list) {
            assertEquals("Activity", a.getChapterName());
        }
    }

    @Test
    public void registerLoginCollectUncollect() {
        // A nanoTime suffix gives a new user on each run, so registering does not collide with an
        // earlier account.
        String name = "collector" + System.nanoTime();
        assertEquals(name, dm.register(name, "pw", "pw").blockingFirst().getData().getUsername());
        assertEquals(0, dm.login(name, "pw").blockingFirst().getErrorCode());
        // The fourth home article is collected, with its id narrowed to the int that
        // collectArticle takes. The collection must then hold it exactly once, keyed by originId,
        // and the home feed must flag it.
        long id = dm.getHomeArticles(0).blockingFirst().getData().getDatas().get(3).getId();

        assertEquals(0, dm.collectArticle((int) id).blockingFirst().getErrorCode());
        List<CollectDatas> collected = dm.getCollectedArticles(0, AppConstants.PAGE_SIZE).blockingFirst().getData().getDatas();
        assertEquals(1, collected.size());
        assertEquals(id, collected.get(0).getOriginId());
        assertTrue(dm.getHomeArticles(0).blockingFirst().getData().getDatas().get(3).isCollect());

        // Uncollecting by the same id must leave the collection empty again.
        assertEquals(0, dm.uncollectArticle((int) id).blockingFirst().getErrorCode());
        assertTrue(dm.getCollectedArticles(0, AppConstants.PAGE_SIZE).blockingFirst().getData().getDatas().isEmpty());
    }

    @Test
    public void wrongPasswordEndsInApiException() {
        String name = TestSupport.signIn(app);
        // ioMainScheduler delivers on the main thread, so the observer only terminates once
        // waitFor idles the looper. handleResponse with a null view must turn the failure into an
        // ApiException that carries the server's message.
        final TestObserver<AccountData> observer = dm.login(name, "wrong")
                .compose(RxUtils.ioMainScheduler())
                .compose(RxUtils.handleResponse(app, null))
                .test();
        TestSupport.waitFor(observer::isTerminated);
        observer.assertError(e -> e instanceof ApiException && "Wrong user name or password".equals(e.getMessage()));
    }

    @Test
    public void sessionOutlivesAppRestart() {
        TestSupport.signIn(app);
        // The second component acts as a restart. Collecting succeeds there only if the session
        // stored by signIn is read back.
        DataManager restarted = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(app)).build().getDataManager();
        assertEquals(0, restarted.collectArticle(1).blockingFirst().getErrorCode());
    }

    @Test
    public void articlesAndBannersSavedTwiceAreKeptOnce() {
        List<ArticleDatas> page = dm.getHomeArticles(0).blockingFirst().getData().getDatas();
        List<BannerData> banners = dm.getBanners().blockingFirst().getData();
        dm.saveArticles(page).blockingFirst();
        dm.saveBanners(banners).blockingFirst();
        // Flipping the first article's flag and saving again must update the stored row, not add a
        // second one.
        page.get(0).setCollect(!page.get(0).isCollect());
        dm.saveArticles(page).blockingFirst();
        dm.saveBanners(banners).blockingFirst();
        // read back through a new graph, as on the app's next start
        DataManager restarted = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(app)).build().getDataManager();
        // Counts must match a single save, not two, and ids must rise strictly; for example, 5, 9,
        // 12 passes and 5, 5 fails.
        List<ArticleDatas> loaded = restarted.loadArticles().blockingFirst();
        assertEquals(page.size(), loaded.size());
        assertEquals(banners.size(), restarted.loadBanners().blockingFirst().size());
        for (int i = 1; i < loaded.size(); i++) {
            assertTrue(loaded.get(i - 1).getId() < loaded.get(i).getId());
        }
        for (ArticleDatas a : loaded) {
            // The stored copy must carry the flipped flag, so the second save overwrote the first.
            if (a.getId().equals(page.get(0).getId())) {
                assertEquals(page.get(0).isCollect(), a.isCollect());
                assertEquals(page.get(0).getTitle(), a.getTitle());
            }
        }
    }

    @Test
    public void searchHistorySaveLoadClear() {
        // Saving kotlin twice must keep one entry, and loading must return kotlin before java.
        dm.saveSearchHistory(new SearchHistoryData(null, "kotlin")).blockingFirst();
        dm.saveSearchHistory(new SearchHistoryData(null, "kotlin")).blockingFirst();
        dm.saveSearchHistory(new SearchHistoryData(null, "java")).blockingFirst();
        List<SearchHistoryData> history = dm.loadSearchHistory().blockingFirst();
        assertEquals(2, history.size());
        assertEquals("kotlin", history.get(0).getKey());
        assertEquals("java", history.get(1).getKey());
        dm.clearSearchHistory().blockingFirst();
        assertTrue(dm.loadSearchHistory().blockingFirst().isEmpty());
    }
}
