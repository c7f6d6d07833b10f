package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garvefen.haiku.StartTest;
import com.garvefen.haiku.ui.activities.IntroActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README, "Start"): launches IntroActivity as a phone on Wi-Fi launches the app, with the
 * device and cloud stand-ins running beside it. Robolectric plays the host only: it starts the
 * activity the app asks for and runs the main looper. Each screen's texts are printed as it shows
 * them, until the room list lists the stand-in's rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        StartTest.returningUserOnWifi(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        String shown = "";
        for (int i = 0; i < 3000 && !(shown.contains("Living Room") && shown.contains("Kitchen")); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Object fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(com.garvefen.haiku.R.id.content_frame);
            String screen = activity.getClass().getSimpleName() + (fragment == null ? "" : " / " + fragment.getClass().getSimpleName());
            for (String text : StartTest.texts(root)) screen += "\n    " + text;
            if (!screen.equals(shown)) {
                System.out.println("== " + screen);
                shown = screen;
            }
        }
    }
}
