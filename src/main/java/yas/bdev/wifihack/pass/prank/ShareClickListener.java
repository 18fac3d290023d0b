/*
 * Opens the system share chooser with a plain-text message that recommends the app and ends with a
 * store address built from getPackageName.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final MainActivity activity;
    ShareClickListener(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // When the ad object exists, it shows the ad, requests the next one and installs
        // ShareAdListener. The share chooser opens straight after in either case.
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show();
            activity.loadInterstitial();
            activity.interstitialAd.setAdListener(new ShareAdListener(this));
        }
        String text = "Hi, I found this Great WiFi Password Hack App, Try it, it's free \n\n" + "http://play.google.com/store/apps/details?id="
                + activity.getPackageName();

        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
