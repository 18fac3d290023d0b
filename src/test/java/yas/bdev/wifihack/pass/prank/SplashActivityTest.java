/*
 * Runs the launcher, advances the main looper past its delay, and checks that MainActivity was
 * started and the splash finished. It then builds MainActivity from that same intent and checks
 * its four button labels and a visible banner.
 */
package yas.bdev.wifihack.pass.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launchOpensMainScreenAfterTheDelay() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // 3 s of looper time covers the 2000 ms delay posted in onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash has finished, so Back from MainActivity does not return to it.
        assertTrue(splash.isFinishing());

        // Builds MainActivity from the exact intent the splash started, so any extras it carries
        // are used.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Start", main.startButton.getText().toString());
        assertEquals("Facebook", main.facebookButton.getText().toString());
        assertEquals("Rate Us", main.rateButton.getText().toString());
        assertEquals("Share", main.shareButton.getText().toString());
        assertTrue(main.adView.isShown());
    }
}
