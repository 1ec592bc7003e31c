/*
 * Tests the My Collection screen and its presenter against the stub server, with a new user signed
 * in before each test. UI tests build MyCollectionActivity, find its fragment by tag and poll
 * until the list settles. They seed collections through the DataManager and drive the add dialog
 * through its menu item. The paging test skips the UI and attaches a recording proxy view to a new
 * presenter.
 */
package com.rallabex.android.ui.collect;

import static com.rallabex.android.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.rallabex.android.App;
import com.rallabex.android.R;
import com.rallabex.android.TestSupport;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.data.network.model.CollectDatas;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    private DataManager dm;
    private MyCollectionActivity activity;
    private MyCollectionFragment fragment;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        // A fresh account makes each test start with an empty server-side collection.
        TestSupport.signIn(app);
        dm = app.getComponent().getDataManager();
    }

    private void open() {
        activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        fragment = (MyCollectionFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("MyCollectionActivity");
    }

    private List<CollectDatas> serverList() {
        // Reads page 0 with page size 20 straight from the server, independent of what the
        // fragment shows.
        return dm.getCollectedArticles(0, 20).blockingFirst().getData().getDatas();
    }

    /** Collects the first home article as the Home tab does and returns it. */
    private ArticleDatas collectFromHome() {
        ArticleDatas article = dm.getHomeArticles(0).blockingFirst().getData().getDatas().get(0);
        assertEquals(0, dm.collectArticle(article.getId().intValue()).blockingFirst().getErrorCode());
        return article;
    }

    @Test
    public void collectedArticlesAppear() {
        ArticleDatas article = collectFromHome();
        open();
        waitFor(() -> !fragment.adapter.getData().isEmpty());
        assertEquals(article.getTitle(), fragment.adapter.getData().get(0).getTitle());
    }

    @Test
    public void emptyCollectionShowsEmptyPageThenTheAddedEntry() {
        open();
        // With nothing collected, the fragment must show the empty-page text, and after the dialog
        // submits it must show the new entry's name.
        waitFor(() -> com.rallabex.android.ui.home.HomeTest.shows(fragment.getView(),
                activity.getString(R.string.load_empty_text)));
        addThroughDialog("My link");
        waitFor(() -> com.rallabex.android.ui.home.HomeTest.shows(fragment.getView(), "My link"));
    }

    @Test
    public void heartUncollectsRow() {
        collectFromHome();
        open();
        // Row 0's view holder is null until layout, so the test waits before clicking its heart.
        waitFor(() -> fragment.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        fragment.mRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_home_item_view_collect).performClick();
        // The heart must remove the row locally, and the server's collection must end empty.
        waitFor(() -> fragment.adapter.getData().isEmpty());
        assertTrue(serverList().isEmpty());
    }

    private AddCollectArticleDialog addThroughDialog(String name) {
        shadowOf(activity).clickMenuItem(R.id.action_collect_add);
        // Idling lets the dialog fragment be added before it is looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddCollectArticleDialog dialog = (AddCollectArticleDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("AddCollectArticleDialog");
        android.view.View view = dialog.getView();
        ((EditText) view.findViewById(R.id.et_add_collect_name)).setText(name);
        ((EditText) view.findViewById(R.id.et_add_collect_link)).setText("https://example.com/mine");
        view.findViewById(R.id.btn_add_collect_ok).performClick();
        return dialog;
    }

    private static List<String> titles(Object collects) {
        return ((List<?>) collects).stream().map(c -> ((CollectDatas) c).getTitle()).collect(Collectors.toList());
    }

    @Test
    public void failedNextPageIsAskedAgainAndLastPageEndsList() {
        // Collecting 21 articles with page size 20 gives a full page 0 and a one-item page 1, so
        // the second load both appends and ends the list.
        for (int id = 1; id <= 21; id++) {
            dm.collectArticle(id).blockingFirst();
        }
        Map<String, Object[]> calls = new HashMap<>();
        AtomicBoolean online = new AtomicBoolean(true);
        MyCollectionPresenter<MyCollectionContract.View> presenter =
                new MyCollectionPresenter<>(RuntimeEnvironment.getApplication(), dm, new CompositeDisposable());
        presenter.onAttach(TestSupport.view(MyCollectionContract.View.class, calls, online));
        presenter.refresh();
        waitFor(() -> calls.containsKey("showCollects"));
        // While the proxy reports offline, loadMore must fail. The retry must then fetch page 1
        // again rather than skip it.
        online.set(false);
        presenter.loadMore();
        waitFor(() -> calls.containsKey("showLoadMoreFailed"));
        online.set(true);
        presenter.loadMore();
        waitFor(() -> calls.containsKey("addCollects"));
        // The appended titles must equal the server's page 1, and because that page is the last,
        // the end of the list must be signalled.
        assertEquals(titles(dm.getCollectedArticles(1, 20).blockingFirst().getData().getDatas()), titles(calls.get("addCollects")[0]));
        assertTrue(calls.containsKey("showLoadMoreEnd"));
    }

    @Test
    public void dialogAddsAtTop() {
        collectFromHome();
        open();
        waitFor(() -> !fragment.adapter.getData().isEmpty());
        AddCollectArticleDialog dialog = addThroughDialog("My link");
        waitFor(() -> "My link".equals(fragment.adapter.getData().get(0).getTitle()));
        // After a successful add, the dialog must be gone and the new link must be first in both
        // the adapter and the server list.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        assertEquals("My link", serverList().get(0).getTitle());
    }

    @Test
    public void dialogWithEmptyNameShowsServerMessage() {
        open();
        addThroughDialog("");
        // An empty name must show the server's own error text as a toast, and both server and list
        // must stay empty.
        waitFor(() -> "Name must not be empty".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(serverList().isEmpty());
        assertTrue(fragment.adapter.getData().isEmpty());
    }
}
