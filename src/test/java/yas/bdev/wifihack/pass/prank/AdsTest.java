/*
 * Checks that the main, network-list and result screens each end setup with a loaded interstitial
 * and an AdView inflated as R.id.adView. It builds all three in one test and then checks the three
 * screens together.
 */
package yas.bdev.wifihack.pass.prank;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void everyScreenHasItsBannerAndLoadsItsInterstitial() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // With no arguments, launch gives an empty scan, so ChooseActivity starts with no rows.
        ChooseActivity choose = ChooseActivityTest.launch();
        HackActivity hack = Robolectric.buildActivity(HackActivity.class, new Intent()).setup().get();
        // Stops HackActivity's timer so its progress task does not keep running after setup while
        // the assertions run.
        hack.timer.cancel();

        // With the stub interstitial, isLoaded stays true from loadAd until the first show().
        assertTrue(main.interstitialAd.isLoaded() && choose.interstitialAd.isLoaded() && hack.interstitialAd.isLoaded());
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        assertTrue(choose.findViewById(R.id.adView) instanceof AdView);
        assertTrue(hack.findViewById(R.id.adView) instanceof AdView);
    }
}
