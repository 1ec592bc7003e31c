/*
 * Runs one scenario through SearchActivity: hot keywords load, a query opens a results fragment,
 * going back shows the search history, and a history entry repeats its search. An unknown query
 * shows the empty text, and clearing removes all history. The helpers share the activity field a,
 * which the test sets before calling any of them.
 */
package com.rallabex.android.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rallabex.android.R;
import com.rallabex.android.TestSupport;
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private SearchActivity a;

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    private TagFlowLayout history() {
        return a.findViewById(R.id.id_activity_search_history_flowlayout);
    }

    /**
     * The results fragment replaces the content of fl_container after a query, so this waits until
     * that fragment is in place before returning it.
     */
    private SearchResultFragment results() {
        TestSupport.waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof SearchResultFragment);
        return (SearchResultFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * setQuery with submit set to true fires the search listener as if the user had pressed
     * search.
     */
    private void submit(String key) {
        ((SearchView) a.mToolbar.getMenu().findItem(R.id.action_search_view).getActionView()).setQuery(key, true);
    }

    /**
     * Going back leaves the results and shows the history again. The wait needs the history layout
     * to exist and hold the expected number of entries.
     */
    private void back(int historySize) {
        a.onBackPressed();
        TestSupport.waitFor(() -> history() != null && history().getChildCount() == historySize);
    }

    @Test
    public void hotkeysResultsHistoryEmptyAndClear() {
        a = Robolectric.setupActivity(SearchActivity.class);
        TagFlowLayout hot = a.findViewById(R.id.id_activity_search_flowlayout);
        // The server supplies six hot keywords, the first being "Kotlin".
        TestSupport.waitFor(() -> hot.getChildCount() == 6);
        assertEquals("Kotlin", ((TextView) hot.getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        submit("Kotlin");
        CommonListAdapter adapter = results().adapter;
        TestSupport.waitFor(() -> !adapter.getData().isEmpty());
        for (ArticleDatas d : adapter.getData()) {
            // The title is passed as the failure message, so a failing run shows the row that
            // lacks the keyword.
            assertTrue(d.getTitle(), d.getTitle().toLowerCase().contains("kotlin"));
        }
        back(1);
        assertEquals("Kotlin", ((TextView) history().getChildAt(0)).getText().toString());

        history().getChildAt(0).performClick();
        results();
        // Searching again with an existing history entry leaves the history at one entry, so
        // repeated keywords are not duplicated.
        back(1);

        submit("no such words");
        ViewGroup layout = (ViewGroup) results().getView();
        String empty = a.getString(R.string.load_empty_text);
        // The empty state is found by scanning the results layout's direct children for a visible
        // TextView showing load_empty_text.
        TestSupport.waitFor(() -> {
            for (int i = 0; i < layout.getChildCount(); i++) {
                View v = layout.getChildAt(i);
                if (v.getVisibility() == View.VISIBLE && v instanceof TextView && empty.contentEquals(((TextView) v).getText())) {
                    return true;
                }
            }
            return false;
        });
        // The new query adds a second history entry.
        back(2);

        a.findViewById(R.id.btn_search_clear_history).performClick();
        TestSupport.waitFor(() -> a.findViewById(R.id.tv_search_no_history).getVisibility() == View.VISIBLE);
        assertEquals(0, history().getChildCount());
    }
}
