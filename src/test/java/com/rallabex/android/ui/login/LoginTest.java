/*
 * Drives the login, registration and drawer login state through Robolectric against a test server
 * that TestSupport starts once per class. submit fills the form fields and presses a button.
 * drawer fires a navigation-drawer item, and header reads the user name shown in the drawer
 * header. Both then run the work queued on the main looper. The long scenario chains the screens
 * by hand: it forwards the Intents and result codes that one activity starts into the next. It
 * also checks that the shared DataManager's login state follows each step.
 */
package com.rallabex.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.rallabex.android.App;
import com.rallabex.android.R;
import com.rallabex.android.TestSupport;
import com.rallabex.android.data.DataManager;
import com.rallabex.android.ui.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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

    /**
     * Each text goes into the field at the same index of ids, so two texts leave the
     * repeat-password field untouched. More than three texts would overrun ids and throw
     * ArrayIndexOutOfBoundsException.
     */
    private static void submit(Activity a, int button, String... texts) {
        int[] ids = {R.id.name, R.id.password, R.id.repassword};
        for (int i = 0; i < texts.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(texts[i]);
        }
        a.findViewById(button).performClick();
        // Draining the main looper lets toasts and dialogs posted by the click appear before the
        // caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_view_main)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String header(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_nav_user_name)).getText().toString();
    }

    @Test
    public void emptyNameShowsMessageAndSendsNothing() {
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        submit(a, R.id.sign_in_button, "", "secret");
        assertEquals(a.getString(R.string.login_username_empty), ShadowToast.getTextOfLatestToast());
        // No dialog was ever created, so the empty name is rejected before anything that would
        // open one.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        // signIn supplies the name of an account the server knows, so only the password is wrong
        // here.
        String name = TestSupport.signIn(app);
        LoginActivity a = Robolectric.setupActivity(LoginActivity.class);
        submit(a, R.id.sign_in_button, name, "wrong");
        // The server's reply arrives asynchronously, so the test waits for the toast instead of
        // asserting at once.
        TestSupport.waitFor(() -> "Wrong user name or password".equals(ShadowToast.getTextOfLatestToast()));
        // A dialog was created for the request but is no longer showing, and the login screen
        // stays open after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());
    }

    @Test
    public void registerWithDifferingPasswordsShowsMessage() {
        RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
        submit(a, R.id.register_button, "someone", "secret", "secret2");
        assertEquals(a.getString(R.string.register_password_repassword_inconsistent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerLoginDrawerAndLogout() {
        // The nanoTime suffix gives each run a fresh name, so registration does not clash with
        // accounts created earlier against the same server.
        String name = "u" + System.nanoTime();
        LoginActivity first = Robolectric.setupActivity(LoginActivity.class);
        first.findViewById(R.id.tv_register).performClick();
        Intent toRegister = shadowOf(first).getNextStartedActivityForResult().intent;
        // A cancelled registration must not close the login screen.
        shadowOf(first).receiveResult(toRegister, Activity.RESULT_CANCELED, null);
        assertFalse(first.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        first.findViewById(R.id.tv_register).performClick();
        toRegister = shadowOf(first).getNextStartedActivityForResult().intent;
        // The register screen is built from the exact Intent the login screen started, so its
        // result can be routed back to it.
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        submit(r, R.id.register_button, name, "pw", "pw");
        TestSupport.waitFor(r::isFinishing);
        // Forwarding the register screen's result code makes the login screen finish, and the
        // DataManager already holds the new user. Registering therefore also logs in.
        shadowOf(first).receiveResult(toRegister, shadowOf(r).getResultCode(), null);
        assertTrue(first.isFinishing());
        assertEquals(name, dm.getUserName());
        assertTrue(dm.isLoggedIn());

        // The controller is kept so the activity can be paused and resumed later to refresh the
        // drawer header.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(name, header(main));
        // While logged in, the login drawer item logs out and resets the header text.
        drawer(main, R.id.nav_login);
        assertFalse(dm.isLoggedIn());
        assertEquals(main.getString(R.string.main_not_logged_in), header(main));

        // While logged out, the same item starts LoginActivity instead.
        drawer(main, R.id.nav_login);
        Intent next = shadowOf(main).getNextStartedActivity();
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        submit(l, R.id.sign_in_button, name, "pw");
        TestSupport.waitFor(l::isFinishing);
        assertTrue(dm.isLoggedIn());
        // The header shows the new name only after a pause and resume cycle, as the next assertion
        // checks.
        controller.pause().resume();
        assertEquals(name, header(main));

        drawer(main, R.id.nav_login);
        assertEquals("", dm.getUserName());
        // After logout the collect request itself reports error code -1001. blockingFirst waits
        // for the first emission.
        assertEquals(-1001, dm.collectArticle(1).blockingFirst().getErrorCode());
        RecyclerView rv = main.findViewById(R.id.recyclerview);
        // The row at adapter position 1 must be bound before its collect icon can be clicked.
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_home_item_view_collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
