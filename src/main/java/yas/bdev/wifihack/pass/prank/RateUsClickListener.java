/*
 * Opens the Play Store page for this package. If MainActivity has an interstitial, it is shown and
 * reloaded, and a RateUsAdListener is attached. The store page opens without waiting for the ad to
 * close.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page.
 */
class RateUsClickListener implements View.OnClickListener {
    final MainActivity activity;
    RateUsClickListener(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show();
            activity.loadInterstitial();
            // Replaces whatever listener the ad had before, so later closes of this same
            // interstitial also reach the RateUsAdListener.
            activity.interstitialAd.setAdListener(new RateUsAdListener(this));
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
