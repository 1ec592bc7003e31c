/*
 * Tests the knowledge tree tab and its branch screen. openFirstBranch opens the tree tab, clicks
 * the first node and builds the BranchActivity that was started from it. It stores the tree list
 * in the field tree for later assertions. rows and list reach into the branch's first fragment,
 * assumed to be a BranchFragment, for its adapter data and list view. One test calls
 * BranchPresenter directly through a recording view to check paging, retry after failure and the
 * end of the list.
 */
package com.rallabex.android.ui.tree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.rallabex.android.App;
import com.rallabex.android.R;
import com.rallabex.android.TestSupport;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.CollectDatas;
import com.rallabex.android.ui.home.HomeTest;
import com.rallabex.android.ui.login.LoginActivity;
import com.rallabex.android.ui.main.MainActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TreeTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns the adapter's live data list. Callers that keep it see later pages appended in
     * place.
     */
    private static List<ArticleDatas> rows(BranchActivity branch) {
        return ((BranchFragment) branch.getSupportFragmentManager().getFragments().get(0)).adapter.getData();
    }

    private RecyclerView tree;

    private BranchActivity openFirstBranch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_main)).setSelectedItemId(R.id.tab_tree);
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tree").getView() != null);
        tree = main.getSupportFragmentManager().findFragmentByTag("tree").getView().findViewById(R.id.recyclerview);
        // The server's tree has four top-level nodes. Clicking the first starts BranchActivity,
        // which is then built from the started Intent.
        TestSupport.waitFor(() -> tree.getChildCount() == 4);
        tree.getChildAt(0).performClick();
        BranchActivity branch = Robolectric.buildActivity(BranchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> rows(branch).size() > 0);
        return branch;
    }

    private static RecyclerView list(BranchActivity branch) {
        return branch.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
    }

    @Test
    public void treeTabOpensBranchWithPagedChildLists() {
        BranchActivity branch = openFirstBranch();
        assertEquals("Android Basics", text(tree.getChildAt(0), R.id.tv_knowledge_item_title));
        // The subtitle joins the node's children names with two spaces.
        assertEquals("Activity  Fragment  Intent", text(tree.getChildAt(0), R.id.tv_knowledge_item_subtitle));
        assertEquals("Android Basics", ((Toolbar) branch.findViewById(R.id.toolbar_activity_branch)).getTitle());
        TabLayout tabs = branch.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Intent", tabs.getTabAt(2).getText().toString());

        // The first tab pages the child "Activity": a full first page, then the rest on scrolling.
        List<ArticleDatas> articles = rows(branch);
        assertEquals(20, articles.size());
        RecyclerView list = list(branch);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The wait relies on articles being the same list object that the next page is appended
        // to.
        TestSupport.waitFor(() -> articles.size() > 20);
        for (ArticleDatas article : articles) {
            assertEquals("Activity", article.getChapterName());
        }
    }

    @Test
    public void failedNextPageIsAskedAgainAndLastPageEndsList() {
        App app = (App) RuntimeEnvironment.getApplication();
        DataManager dm = app.getComponent().getDataManager();
        // The recording view stores each called method's arguments by method name, which the
        // lookups below read.
        Map<String, Object[]> calls = new HashMap<>();
        // Switching this flag off makes the next load-more report showLoadMoreError instead of
        // appending, as the waits below expect.
        AtomicBoolean online = new AtomicBoolean(true);
        BranchPresenter<BranchContract.View> presenter = new BranchPresenter<>(app, dm, new CompositeDisposable());
        presenter.onAttach(TestSupport.view(BranchContract.View.class, calls, online));
        presenter.loadArticles(11);
        TestSupport.waitFor(() -> calls.containsKey("showArticles"));
        online.set(false);
        // This load-more fails. The loop then starts again at page 1, so the failed page is
        // requested again rather than skipped.
        presenter.loadMoreArticles(11);
        TestSupport.waitFor(() -> calls.containsKey("showLoadMoreError"));
        online.set(true);
        // The page count for category 11 is read straight from the DataManager, independent of the
        // presenter.
        int pages = dm.getCategoryArticles(11, 0).blockingFirst().getData().getPageCount();
        for (int page = 1; page < pages; page++) {
            // Clearing calls each round makes the assertions apply only to the current page.
            calls.clear();
            presenter.loadMoreArticles(11);
            TestSupport.waitFor(() -> calls.containsKey("appendArticles"));
            // Each appended page must match the titles the DataManager returns for that page
            // number.
            assertEquals(HomeTest.titles(dm.getCategoryArticles(11, page).blockingFirst().getData().getDatas()),
                    HomeTest.titles(calls.get("appendArticles")[0]));
            // showNoMoreData is expected only with the last page. For example, with three pages,
            // page 1 must not report it and page 2 must.
            assertEquals(page == pages - 1, calls.containsKey("showNoMoreData"));
        }
    }

    @Test
    public void collectFromBranchRowAsksLoggedOutUserToLogInAndReachesServer() {
        App app = (App) RuntimeEnvironment.getApplication();
        BranchActivity branch = openFirstBranch();
        RecyclerView list = list(branch);
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        View collect = list.getChildAt(0).findViewById(R.id.iv_home_item_view_collect);

        collect.performClick();
        // A logged-out click starts LoginActivity instead of collecting.
        assertEquals(LoginActivity.class.getName(), shadowOf(branch).getNextStartedActivity().getComponent().getClassName());

        TestSupport.signIn(app);
        collect.performClick();
        ArticleDatas article = rows(branch).get(0);
        TestSupport.waitFor(article::isCollect);
        List<CollectDatas> collected = app.getComponent().getDataManager().getCollectedArticles(0, 20).blockingFirst().getData().getDatas();
        // After signing in, the server's collection holds exactly this one article. Its originId
        // matches the article's id.
        assertEquals(1, collected.size());
        assertEquals(article.getId().intValue(), collected.get(0).getOriginId());
    }
}
