// The device's part, played here by Robolectric: starts the YouTube stand-in, launches the app's
// launcher activity and starts each activity that the app asks for, as a phone would; prints what
// each screen shows and saves a PNG of it under target/.
// Run: mvn -q test -Dtest=Phone [-Dtap=action] (tap names the row whose view-all link is tapped)
package device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.privalia.bollywood.hdmovies.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import youtube.SearchServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h1300dp")
public class Phone {

    @Test
    public void start() throws Exception {
        SearchServer.start();
        System.out.println("== " + Robolectric.buildActivity(SplashActivity.class).setup().get().getLocalClassName());
        Activity home = next();
        String tap = System.getProperty("tap");
        if (tap != null) {
            System.out.println("-- tap: view all " + tap);
            home.findViewById(home.getResources().getIdentifier("text_view_view_all_" + tap + "_movies", "id",
                    home.getPackageName())).performClick();
            next();
        }
    }

    /**
     * Runs the main looper, and lets the app's other threads run, until done says so or ten
     * seconds have passed; returns done's last answer.
     */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return true;
    }

    /**
     * Starts the next activity that the app asks for and shows what it shows once its lists and
     * thumbnails are in.
     */
    static Activity next() throws Exception {
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        for (Object line : ShadowLog.getLogsForTag("InterstitialAd")) {
            System.out.println("   ad: " + ((ShadowLog.LogItem) line).msg);
        }
        ShadowLog.clear();
        Activity screen = Robolectric.buildActivity(Class.forName(intent[0].getComponent().getClassName())
                .asSubclass(Activity.class), intent[0]).setup().get();
        View decor = screen.getWindow().getDecorView();
        boolean settled = idleUntil(() -> views(decor, RecyclerView.class).stream().allMatch(list -> list.getAdapter() != null)
                && views(decor, NetworkImageView.class).stream().allMatch(image -> image.getDrawable() != null));
        System.out.println("== " + screen.getLocalClassName() + (settled ? "" : " (still loading)"));
        for (TextView text : views(decor, TextView.class)) {
            if (text.isShown()) {
                System.out.println("   " + text.getText());
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String file = "target/" + screen.getLocalClassName().replace("activities.", "") + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
        return screen;
    }

    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }
}
