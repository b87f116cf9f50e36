/*
 * Starts the screen the way the launcher would and drives it with taps and one-second waits on
 * Robolectric's paused main looper. start(), buttons() and tap() are shared with VideosTest;
 * taps() prints the title, the button texts and, after each step, the title and any activity that
 * step started.
 */
package valvadex.ai_philipp_e_ruehle.hemorrhoids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the screen as Android starts the launcher activity, then taps it:
 * mvn -q test -Dtest=VideosLauncher -Dtaps=Button3,wait,wait (a button's name taps it; wait lets a
 * second pass).
 */
@RunWith(RobolectricTestRunner.class)
public class VideosLauncher {
    /** Starts the activity that the package manager names as the launcher of this package. */
    static Activity start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when no launcher activity is declared, and
        // getComponent then throws. setup() runs onCreate, where the screen builds itself, and the
        // later lifecycle steps.
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    /** The screen's buttons, one below the other. */
    static ViewGroup buttons(Activity screen) {
        // The content view's first child is the layout that holds the buttons in creation order.
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Taps Button1 to Button10 by name, or lets a second pass for "wait". */
    static void tap(Activity screen, String tap) {
        // idleFor advances the main looper clock by one second and runs what falls due, such as
        // one Timer. Any other text must be Button followed by its number: Button3 gives child
        // index 2, and a shorter text throws.
        if (tap.equals("wait")) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        else buttons(screen).getChildAt(Integer.parseInt(tap.substring(6)) - 1).performClick();
    }

    @Test
    public void taps() throws Exception {
        Activity screen = start();
        System.out.println("Title: " + screen.getTitle());
        for (int i = 0; i < buttons(screen).getChildCount(); i++) System.out.println("Button" + (i + 1) + ": " + ((TextView) buttons(screen).getChildAt(i)).getText());
        // An unset property gives an empty string, and empty items are skipped, so the test then
        // only prints the starting state.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) continue;
            tap(screen, tap);
            // getNextStartedActivity also removes the intent it returns, so each line reports only
            // what that step started.
            Intent started = shadowOf(screen).getNextStartedActivity();
            System.out.println(tap + " -> Title: " + screen.getTitle() + (started == null ? "" : "; started " + started.getAction() + " " + started.getData()));
        }
    }
}
