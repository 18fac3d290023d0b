/*
 * Opens Facebook's sharer page with the app's Play Store link as its u parameter. If MainActivity
 * holds an interstitial, it is first shown and a new one is requested.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Shares the app's store link on Facebook.
 */
class FacebookClickListener implements View.OnClickListener {
    final MainActivity activity;
    FacebookClickListener(MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show();
            // A shown interstitial is no longer loaded (the stub clears its flag in show()), so
            // another load is requested right away and the next tap has an ad to show.
            activity.loadInterstitial();
        }
        String link = "http://play.google.com/store/apps/details?id=" + activity.getPackageName();
        // Uri.encode escapes the whole store link, so its ':', '/', '?' and '=' stay inside the u
        // value. MainActivityTest checks that the encoded query holds no "://".
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(link))));
    }
}
