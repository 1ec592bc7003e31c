/*
 * Tests the home tab against the stub server: the banner header and paged list, the offline cache,
 * the heart button, and opening articles. UI tests build MainActivity, take the fragment tagged
 * home and poll with waitFor. shows searches a view tree for visible text and is also used by
 * other test classes. The paging test drives HomePresenter through a recording proxy view whose
 * online flag simulates losing the network.
 */
package com.rallabex.android.ui.home;

import static com.rallabex.android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallabex.android.App;
import com.rallabex.android.R;
import com.rallabex.android.TestSupport;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.ContentData;
import com.rallabex.android.ui.content.ContentActivity;
import com.rallabex.android.ui.login.LoginActivity;
import com.rallabex.android.ui.main.MainActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity activity;
    private HomeFragment home;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    private void openHome() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("home");
        // openHome returns only after the first page has reached the adapter, so callers can read
        // its data at once.
        waitFor(() -> !home.adapter.getData().isEmpty());
    }

    /** The bound row of the first article (position 0 is the banner header). */
    private View firstRow() {
        // The view holder stays null until the row is laid out, hence the wait.
        waitFor(() -> home.mRecyclerView.findViewHolderForAdapterPosition(1) != null);
        return home.mRecyclerView.findViewHolderForAdapterPosition(1).itemView;
    }

    public static boolean shows(View view, String text) {
        // A TextView matches only if it and its ancestors are visible and its whole text equals
        // the target. Groups are searched depth first, stopping at the first match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void showsBannerAndPagesOfArticles() {
        openHome();
        waitFor(() -> shows(home.getView(), "Welcome to the reader"));
        assertEquals(20, home.adapter.getData().size());
        assertTrue(shows(firstRow(), home.adapter.getData().get(0).getTitle()));
        RecyclerView list = home.mRecyclerView;
        // Scrolling to the last position must trigger the next page and grow the data beyond the
        // first 20 articles.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> home.adapter.getData().size() > 20);
    }

    @Test
    public void offlineShowsCachedArticlesOnce() {
        openHome();
        // The first two opens fill the local cache. The third runs with no active network, so its
        // list must come from that cache.
        activity.finish();
        openHome();
        String first = home.adapter.getData().get(0).getTitle();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.finish();
        openHome();
        // The cached first title must be present and every id distinct (for example, 20 rows must
        // map to 20 ids), so no row is shown twice.
        assertTrue(home.adapter.getData().stream().anyMatch(a -> a.getTitle().equals(first)));
        assertEquals(home.adapter.getData().size(), home.adapter.getData().stream().map(ArticleDatas::getId).distinct().count());
        waitFor(() -> shows(home.getView(), "Welcome to the reader"));
    }

    @Test
    public void loggedOutHeartOpensLogin() {
        openHome();
        // With nobody signed in, the heart must start LoginActivity instead of collecting.
        firstRow().findViewById(R.id.iv_home_item_view_collect).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void heartCollectsAndUncollects() {
        App app = (App) RuntimeEnvironment.getApplication();
        TestSupport.signIn(app);
        openHome();
        ArticleDatas article = home.adapter.getData().get(0);
        ImageView heart = firstRow().findViewById(R.id.iv_home_item_view_collect);
        heart.performClick();
        // Each click must flip the article's flag, swap the heart icon between filled and empty,
        // and change the server's state to match.
        waitFor(article::isCollect);
        assertEquals(R.drawable.ic_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(serverCollect(app, article));
        heart.performClick();
        waitFor(() -> !article.isCollect());
        assertEquals(R.drawable.ic_favorite_empty, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(!serverCollect(app, article));
    }

    @Test
    public void bannerPageHasNoCollectItem() {
        openHome();
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner_fragment_main_header)).getChildAt(0);
        waitFor(() -> pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        // A banner page opens the content screen, and that screen's toolbar must have no collect
        // action.
        ContentActivity page = Robolectric.buildActivity(ContentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(((Toolbar) page.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_collect));
    }

    @Test
    public void articlePageMenuCollects() {
        App app = (App) RuntimeEnvironment.getApplication();
        TestSupport.signIn(app);
        ArticleDatas article = app.getComponent().getDataManager().getHomeArticles(0).blockingFirst().getData().getDatas().get(0);
        // A bare Activity only serves as the caller of ContentActivity.start, so the intent it
        // builds can be replayed.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).get();
        ContentActivity.start(from, new ContentData(article.getId(), article.getTitle(), article.getLink(), false));
        Intent next = shadowOf(from).getNextStartedActivity();
        ContentActivity page = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        // Choosing the collect menu item must in the end mark the article collected on the server.
        shadowOf(page).clickMenuItem(R.id.action_collect);
        waitFor(() -> serverCollect(app, article));
    }

    private static boolean serverCollect(App app, ArticleDatas article) {
        DataManager dm = app.getComponent().getDataManager();
        // Looks up the article by id on home page 0; get() throws if the article is no longer on
        // that page.
        return dm.getHomeArticles(0).blockingFirst().getData().getDatas().stream()
                .filter(a -> a.getId().equals(article.getId())).findFirst().get().isCollect();
    }

    public static List<String> titles(Object articles) {
        return ((List<?>) articles).stream().map(a -> ((ArticleDatas) a).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void failedNextPageIsAskedAgainAndLastPageEndsList() {
        App app = (App) RuntimeEnvironment.getApplication();
        DataManager dm = app.getComponent().getDataManager();
        Map<String, Object[]> calls = new HashMap<>();
        AtomicBoolean online = new AtomicBoolean(true);
        HomePresenter<HomeContract.View> presenter = new HomePresenter<>(app, dm, new CompositeDisposable());
        presenter.onAttach(TestSupport.view(HomeContract.View.class, calls, online));
        presenter.loadData(true);
        waitFor(() -> calls.containsKey("showArticles"));
        // While offline, the next-page load must fail. The loop afterwards must fetch every
        // remaining page in order.
        online.set(false);
        presenter.loadNextPage();
        waitFor(() -> calls.containsKey("showLoadMoreFail"));
        online.set(true);
        int pages = dm.getHomeArticles(0).blockingFirst().getData().getPageCount();
        // calls is cleared each round so the wait sees only this page's append. showLoadMoreEnd
        // must appear only on the last page; for example, with 3 pages only page 2 ends the list.
        for (int page = 1; page < pages; page++) {
            calls.clear();
            presenter.loadNextPage();
            waitFor(() -> calls.containsKey("appendArticles"));
            assertEquals(titles(dm.getHomeArticles(page).blockingFirst().getData().getDatas()), titles(calls.get("appendArticles")[0]));
            assertEquals(page == pages - 1, calls.containsKey("showLoadMoreEnd"));
        }
    }

    @Test
    public void rowOpensArticlePage() {
        openHome();
        ArticleDatas article = home.adapter.getData().get(0);
        // Clicking a row must open the article page, which shows the article's title and loads its
        // link in the WebView.
        firstRow().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        ContentActivity page = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shows(page.getWindow().getDecorView(), article.getTitle()));
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(article.getLink(), shadowOf(web).getLastLoadedUrl());
    }
}
