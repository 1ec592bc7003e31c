/*
 * Checks two screens reached from the main drawer. Night mode chosen in settings is stored in the
 * DataManager and applied when the app starts again. The feedback screen loads a URL into a
 * WebView. openFromDrawer builds a fresh MainActivity for each call and returns the Intent that
 * the drawer item started.
 */
package com.rallabex.android.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatDelegate;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;

import com.rallabex.android.App;
import com.rallabex.android.R;
import com.rallabex.android.TestSupport;
import com.rallabex.android.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void startServer() {
        TestSupport.startServer();
    }

    private static Intent openFromDrawer(int item) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ((NavigationView) main.findViewById(R.id.nav_view_main)).getMenu().performIdentifierAction(item, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void nightModeIsStoredAndAppliedAtNextStart() {
        App app = (App) RuntimeEnvironment.getApplication();
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class, openFromDrawer(R.id.nav_settings)).setup().get();
        Switch nightSwitch = a.findViewById(R.id.switch_night_mode);
        // Night mode starts switched off, so one click must turn it on.
        assertFalse(nightSwitch.isChecked());
        nightSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, app.getComponent().getDataManager().getThemeMode());

        // The default night mode is reset before onCreate runs again, so the final assertion can
        // only pass if startup reads the stored mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        app.onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void roastOpensFromDrawerAndLoadsFeedbackAddress() {
        RoastActivity a = Robolectric.buildActivity(RoastActivity.class, openFromDrawer(R.id.nav_roast)).setup().get();
        // The WebView is expected as the first child of fl_container.
        WebView web = (WebView) ((ViewGroup) a.findViewById(R.id.fl_container)).getChildAt(0);
        // The expected address comes from the roast.url system property rather than being fixed in
        // the test.
        assertEquals(System.getProperty("roast.url"), shadowOf(web).getLastLoadedUrl());
    }
}
