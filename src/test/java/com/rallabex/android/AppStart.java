/*
 * Smoke test that runs the app from the splash screen into the main screen against the local stub
 * server. It waits until articles and a banner image have loaded, saves a PNG of the whole window
 * and prints the first article titles. Native graphics mode and a fixed 360x640 dp xxhdpi screen
 * make the drawing real pixels of a known size.
 */
package com.rallabex.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallabex.android.data.network.model.ArticleDatas;
import com.rallabex.android.ui.adapter.CommonListAdapter;
import com.rallabex.android.ui.main.MainActivity;
import com.rallabex.android.ui.splash.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @BeforeClass
    public static void startServer() {
        TestSupport.startServer();
    }

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Advancing the main looper by two seconds lets delayed splash work run. The intent it
        // started is then replayed to build MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView rv = main.findViewById(R.id.recyclerview);
        CommonListAdapter adapter = (CommonListAdapter) rv.getAdapter();
        // Waits for both loaded data and laid-out rows, so the screenshot shows articles rather
        // than an empty list.
        TestSupport.waitFor(() -> !adapter.getData().isEmpty() && rv.getChildCount() > 1);
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.banner_fragment_main_header)).getChildAt(0);
        TestSupport.waitFor(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);

        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. At xxhdpi (factor 3), a 360x640 dp
        // screen gives at most 1080x1920 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png (" + root.getWidth() + "x" + root.getHeight() + ")");
        List<ArticleDatas> articles = adapter.getData();
        // Prints at most five titles, fewer if the page held fewer.
        for (int i = 0; i < Math.min(5, articles.size()); i++) {
            System.out.println("Home: " + articles.get(i).getTitle());
        }
    }
}
