/*
 * Tests the navigation tab's two linked lists. The left list holds group names, and the right list
 * holds each group's title row followed by its links. Clicking a group scrolls the right list to
 * that group's title and highlights the clicked group. Clicking a link starts ContentActivity with
 * the link's data. text assumes the child at the index is itself a TextView.
 */
package com.rallabex.android.ui.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rallabex.android.R;
import com.rallabex.android.TestSupport;
import com.rallabex.android.data.network.model.ContentData;
import com.rallabex.android.ui.content.ContentActivity;
import com.rallabex.android.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * getChildAt indexes the currently attached child views, so the index counts from the first
     * visible row, not from the adapter's start.
     */
    private static String text(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index)).getText().toString();
    }

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    public void groupsOnTheLeftScrollTheLinksAndALinkOpensTheArticlePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view_main)).setSelectedItemId(R.id.tab_navigation);
        // The navigation fragment's view exists only after the tab switch is processed, so the
        // lists are looked up after this wait.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("navigation").getView() != null);
        RecyclerView left = main.findViewById(R.id.rv_navigation_left);
        RecyclerView right = main.findViewById(R.id.rv_navigation_right);
        // The test server provides three groups. Row 0 of the right list is the first group's
        // title and row 1 its first link.
        TestSupport.waitFor(() -> left.getChildCount() == 3);
        assertEquals("Tools", text(left, 1));
        assertEquals("Documentation", text(right, 0));
        assertEquals("Android Developers", text(right, 1));

        // The third group's title is row 9 of the right list (after 1 + 3 and 1 + 4 rows).
        left.getChildAt(2).performClick();
        LinearLayoutManager layoutManager = (LinearLayoutManager) right.getLayoutManager();
        TestSupport.waitFor(() -> layoutManager.findFirstVisibleItemPosition() == 9);
        assertEquals("Communities", text(right, 0));
        // The clicked group's background is set to the color_background color. This marks it as
        // selected.
        assertEquals(main.getResources().getColor(R.color.color_background),
                ((ColorDrawable) left.getChildAt(2).getBackground()).getColor());

        // Child 0 of the right list is now the "Communities" title, so child 1 is that group's
        // first link.
        right.getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        // The article is passed as a Serializable extra under this key and read back to check
        // which link was opened.
        ContentData data = (ContentData) intent.getSerializableExtra("com.rallabex.android.extra_content_data");
        assertEquals("Developer forum", data.getTitle());
    }
}
