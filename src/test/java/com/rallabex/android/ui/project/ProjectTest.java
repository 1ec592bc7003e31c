/*
 * Covers the project tab: one tab per project category from the server, a paged list for the first
 * category, and the heart icon's collect flow. A logged-out click is rejected with a toast and a
 * login launch. Once signIn has run, the same click marks the item collected.
 */
package com.rallabex.android.ui.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallabex.android.App;
import com.rallabex.android.R;
import com.rallabex.android.TestSupport;
import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.ui.adapter.ProjectAdapter;
import com.rallabex.android.ui.login.LoginActivity;
import com.rallabex.android.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabPerCategoryPagedListAndCollect() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_main)).setSelectedItemId(R.id.tab_project);
        // The tab layout exists only after the project fragment's view is created, so it is
        // checked for null before its tab count.
        TestSupport.waitFor(() -> main.findViewById(R.id.tab_layout) != null
                && ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 3);
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("Open Source Apps", tabs.getTabAt(0).getText());
        assertEquals("Widgets", tabs.getTabAt(1).getText());
        assertEquals("Tools", tabs.getTabAt(2).getText());

        ViewPager pager = main.findViewById(R.id.view_pager);
        // Asking the pager adapter for page 0 returns the first category's fragment, whose list is
        // inspected below.
        ProjectChildFragment child = (ProjectChildFragment) pager.getAdapter().instantiateItem(pager, 0);
        RecyclerView rv = child.getView().findViewById(R.id.recyclerview);
        ProjectAdapter adapter = (ProjectAdapter) rv.getAdapter();
        // The first page holds 20 projects, and the row at position 0 must also be bound before
        // its text views are read.
        TestSupport.waitFor(() -> adapter.getData().size() == 20 && rv.findViewHolderForAdapterPosition(0) != null);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(text(row, R.id.tv_recycle_project_item_title).startsWith("Open Source Apps project "));
        assertTrue(text(row, R.id.tv_recycle_project_item_desc).endsWith(" of Open Source Apps"));
        assertFalse(text(row, R.id.tv_recycle_project_item_author).isEmpty());

        // Scrolling to the last item triggers the next page. With the server's data the list grows
        // from 20 to 23, and every added item still belongs to the first category.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        TestSupport.waitFor(() -> adapter.getData().size() == 23);
        for (ArticleDatas d : adapter.getData()) {
            assertTrue(d.getTitle().startsWith("Open Source Apps project "));
        }

        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again after scrolling back because its view may have been rebound.
        // The same heart view is clicked again after sign-in.
        View heart = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_recycle_project_item_collect);
        heart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.signIn((App) RuntimeEnvironment.getApplication());
        heart.performClick();
        // After signIn the click reaches the server, and the adapter's first item turns collected
        // before the success toast is checked.
        TestSupport.waitFor(() -> adapter.getData().get(0).isCollect());
        assertEquals(main.getString(R.string.collect_successfully), ShadowToast.getTextOfLatestToast());
    }
}
