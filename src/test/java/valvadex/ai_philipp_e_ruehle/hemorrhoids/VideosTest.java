/*
 * Robolectric tests of the screen as the launcher starts it: its initial buttons and globals, the
 * timed tap cycle, the form environment procedures, the filtering in dispatchEvent and the runtime
 * error alert. Time moves only when a test idles the paused main looper, and started activities
 * and dialogs are read through Robolectric shadows.
 */
package valvadex.ai_philipp_e_ruehle.hemorrhoids;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    @Test
    public void opensWithTenVideoButtonsAndItsClocksStopped() throws Exception {
        Videos screen = (Videos) VideosLauncher.start();
        assertEquals("Videos", screen.getTitle());
        ViewGroup buttons = VideosLauncher.buttons(screen);
        assertEquals(10, buttons.getChildCount());
        for (int n = 1; n <= 10; n++) {
            TextView button = (TextView) buttons.getChildAt(n - 1);
            assertEquals("Video " + n, button.getText().toString());
            // Width -2 is expected to come out as MATCH_PARENT.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, button.getLayoutParams().width);
            assertEquals(18f, button.getTextSize(), 0f);
            assertEquals(Typeface.BOLD, button.getTypefaceStyle());
            assertEquals("https://www.youtube.com/results?search_query=Video+" + n, screen.globalVarEnvironment.get(Symbol.valueOf("video" + n)));
        }
        // Zero means nothing is queued, so the clocks' init thunks left no Timer pending.
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void aTapShowsTheTitleOpensTheVideoASecondLaterAndTheTitleComesBack() throws Exception {
        Videos screen = (Videos) VideosLauncher.start();
        VideosLauncher.tap(screen, "Button3");
        assertEquals("Video 3", screen.getTitle());
        // Right after the tap only the title has changed; the activity waits for Clock1's Timer.
        assertNull(shadowOf(screen).getNextStartedActivity());
        VideosLauncher.tap(screen, "wait");
        // One second later Clock1 fires: the VIEW intent carries video3's value while the title
        // still shows the button.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.youtube.com/results?search_query=Video+3", started.getDataString());
        assertEquals("Video 3", screen.getTitle());
        // One more second lets Clock2 restore the title; nothing is queued afterwards, so both
        // clocks are off.
        VideosLauncher.tap(screen, "wait");
        assertEquals("Videos", screen.getTitle());
        assertEquals(Duration.ZERO, shadowOf(getMainLooper()).getNextScheduledTaskTime());
    }

    /**
     * Calls go through the ModuleMethods: an unbound name looks up as Boolean.FALSE or the given
     * default, and a String where a Symbol is expected fails with WrongType naming argument 1.
     */
    @Test
    public void theFormEnvironmentBindsLooksUpAndRejectsANameThatIsNoSymbol() throws Throwable {
        Videos screen = (Videos) VideosLauncher.start();
        Symbol name = Symbol.valueOf("Answer");
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
        // 42 is boxed to an Integer, which equals the expected 42 on lookup.
        screen.add$Mnto$Mnform$Mnenvironment.applyN(name, 42);
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
        try {
            screen.lookup$Mnin$Mnform$Mnenvironment.applyN("Answer");
            fail();
        } catch (WrongType expected) {
            assertEquals("Argument #1 (Answer) to 'lookup-in-form-environment' has wrong type", expected.getMessage());
        }
    }

    @Test
    public void dispatchEventRunsNoHandlerForANameNotBoundOrAnotherComponent() throws Throwable {
        Videos screen = (Videos) VideosLauncher.start();
        // Button11 is not bound, so this call also unregisters Button11's Click; Button1 is bound,
        // but to another component. Neither runs a handler, so the title stays.
        assertFalse(screen.dispatchEvent(screen.Button1, "Button11", "Click", new Object[0]));
        assertFalse(screen.dispatchEvent(screen.Button2, "Button1", "Click", new Object[0]));
        assertEquals("Videos", screen.getTitle());
        // Through the procedure the result is the boxed true, and Button1$Click runs, setting the
        // title to Video 1.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(screen.Button1, "Button1", "Click", new Object[0]));
        assertEquals("Video 1", screen.getTitle());
    }

    @Test
    public void processExceptionShowsTheMessageAndEndsTheScreen() throws Throwable {
        Videos screen = (Videos) VideosLauncher.start();
        // Calls processException directly, so no failing handler is needed to raise the alert.
        screen.process$Mnexception.applyN(new IllegalStateException("No video"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("No video", shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // The dialog delivers its button click through the main looper, so the screen is finishing
        // only after this idle.
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
