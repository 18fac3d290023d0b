/*
 * Tests MainActivity's buttons and its back-press dialog on a fresh activity from @Before. Because
 * the stub interstitial delivers its close through a posted callback, the tests check that nothing
 * starts before the looper is idled. They also check the intents for start, share, rate and
 * Facebook, and the Exit/Cancel dialog.
 */
package yas.bdev.wifihack.pass.prank;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This must match the app's package name. Every store-link assertion breaks if the application
     * id changes.
     */
    static final String STORE_LINK = "http://play.google.com/store/apps/details?id=yas.bdev.wifihack.pass.prank";

    MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    Intent nextStarted() {
        // Idles first so that posted work, such as the stub ad's close callback, has run before
        // the next started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startWithReadyAdOpensListWhenTheAdCloses() {
        assertTrue(activity.interstitialAd.isLoaded());
        activity.startButton.performClick();
        // Null here shows that ChooseActivity waits for the ad to close; the stub only delivers
        // that close once the looper runs.
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertEquals(ChooseActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the close, a fresh interstitial has been loaded again.
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void startWithoutAdOpensListAtOnce() {
        // This consumes the ad and runs its posted close, so the following click finds no loaded
        // ad and must start ChooseActivity directly.
        activity.interstitialAd.show();
        shadowOf(Looper.getMainLooper()).idle();
        activity.startButton.performClick();

        assertEquals(ChooseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        activity.shareButton.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_LINK));
    }

    @Test
    public void rateUsOpensStorePage() {
        activity.rateButton.performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(STORE_LINK), view.getData());
    }

    @Test
    public void facebookSharesEncodedStoreLink() {
        activity.facebookButton.performClick();
        Uri page = nextStarted().getData();
        assertEquals("www.facebook.com", page.getHost());
        assertEquals("/sharer/sharer.php", page.getPath());
        assertEquals(STORE_LINK, page.getQueryParameter("u"));
        // No "://" in the encoded query proves the link was percent-encoded (http%3A%2F%2F…),
        // while getQueryParameter still decodes it back to STORE_LINK.
        assertFalse(page.getEncodedQuery().contains("://"));
    }

    @Test
    public void backOpensExitDialogWhoseItemsLeaveOrStay() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        // The dialog's items are expected to read Exit then Cancel, matching
        // BackDialogClickListener's indexes 0 and 1.
        assertArrayEquals(new CharSequence[] {"Exit", "Cancel"}, shadowOf(dialog).getItems());

        // Cancel, index 1, dismisses the dialog and leaves the activity running.
        shadowOf(dialog).clickOnItem(1);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The second back press is expected to finish the activity without any dialog click.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitItemFinishes() {
        activity.onBackPressed();
        // Exit, index 0, makes BackDialogClickListener call finish().
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(activity.isFinishing());
    }
}
