/*
 * Tests the fake-crack screen by cancelling its timer and calling progressTask by hand. Each tick
 * is followed by a looper idle, and every new dialog message is recorded. After the dialog closes,
 * the tests check the final layout, the generated password, the copy and share buttons, and Back.
 * messages lives per test instance, and JUnit creates a new one for each test.
 */
package yas.bdev.wifihack.pass.prank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HackActivityTest {
    /**
     * Distinct dialog texts, in the order they first appeared, across one launchAndPlay.
     */
    List<String> messages = new ArrayList<>();

    // Drives the activity's own progress task tick by tick instead of waiting for its timer.
    HackActivity launchAndPlay(Intent intent) {
        HackActivity activity = Robolectric.buildActivity(HackActivity.class, intent).setup().get();
        // With the timer stopped, only the run() calls below move the progress, so the test is
        // deterministic.
        activity.timer.cancel();
        assertTrue(activity.dialog.isShowing());
        assertTrue(activity.animation.isRunning());
        TextView message = activity.dialog.findViewById(R.id.txtDialog);
        // 30 ticks is a cap: the loop stops as soon as the dialog closes, or after 30 ticks if it
        // never does.
        for (int tick = 0; tick < 30 && activity.dialog.isShowing(); tick++) {
            activity.progressTask.run();
            // Idling runs the UI updates that the task posts to the main looper, so the dialog
            // text is current when it is read.
            shadowOf(Looper.getMainLooper()).idle();
            String text = message.getText().toString();
            // A message can stay up for several ticks, so it is recorded only the first time it is
            // seen.
            if (!messages.contains(text)) {
                messages.add(text);
            }
        }
        return activity;
    }

    HackActivity launchAndPlay() {
        // WiFiNAME is the extra key that ChooseActivity puts on the intent, as ChooseActivityTest
        // checks.
        return launchAndPlay(new Intent().putExtra("WiFiNAME", "HomeNet"));
    }

    @Test
    public void progressEndsWithNetworkNameAndPassword() {
        HackActivity activity = launchAndPlay();

        assertFalse(activity.dialog.isShowing());
        // The finished progress text is every entry of steps, joined by newlines.
        assertEquals(String.join("\n", activity.steps), activity.progressText.getText().toString());
        // The dialog must show exactly "Connecting…" and then st1 to st5, each once and in this
        // order.
        assertEquals(Arrays.asList("Connecting…", activity.getString(R.string.st1),
                activity.getString(R.string.st2), activity.getString(R.string.st3),
                activity.getString(R.string.st4), activity.getString(R.string.st5)), messages);
        assertEquals(View.GONE, activity.progressLayout.getVisibility());
        assertEquals(R.mipmap.bg_hacked,
                shadowOf(activity.mainLayout.getBackground()).getCreatedFromResId());
        assertEquals("WiFi: HomeNet", activity.wifiText.getText().toString());
        String pass = activity.passText.getText().toString();
        assertTrue(pass.startsWith("Password: "));
        String password = pass.substring("Password: ".length());
        // The password is 5 to 11 characters long inclusive, and every character comes from
        // activity.charset.
        assertTrue(password.length() >= 5 && password.length() <= 11);
        for (char c : password.toCharArray()) {
            assertTrue(activity.charset.indexOf(c) >= 0);
        }
        assertTrue(activity.copyButton.isShown());
        assertTrue(activity.shareButton.isShown());
    }

    @Test
    public void withoutExtrasStillShowsAPassword() {
        // No WiFiNAME extra at all: a password must still be generated and shown.
        HackActivity activity = launchAndPlay(new Intent());
        assertFalse(activity.password.isEmpty());
        assertTrue(activity.passText.isShown());
    }

    @Test
    public void copyPutsPasswordOnClipboard() {
        HackActivity activity = launchAndPlay();
        activity.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip must equal the password field exactly.
        assertEquals(activity.password, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.pswdcopied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        HackActivity activity = launchAndPlay();
        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Reuses MainActivityTest.STORE_LINK, so both share buttons must end their text with the
        // same link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(MainActivityTest.STORE_LINK));
    }

    @Test
    public void backAfterResultCloses() {
        HackActivity activity = launchAndPlay();
        // Once the result is shown, Back finishes at once with no dialog click.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
