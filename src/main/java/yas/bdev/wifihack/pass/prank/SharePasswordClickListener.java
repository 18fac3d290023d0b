/*
 * From the result screen, shows the interstitial if it exists and requests another, then opens the
 * share chooser. The shared text is the same app recommendation ShareClickListener uses; the
 * generated password is not part of it.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Intent;
import android.view.View;

class SharePasswordClickListener implements View.OnClickListener {
    final HackActivity activity;
    SharePasswordClickListener(HackActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        if (activity.interstitialAd != null) {
            activity.interstitialAd.show();
            activity.loadInterstitial();
        }

        String text = "Hi, I found this Great WiFi Password Hack App, Try it, it's free \n\n" + "http://play.google.com/store/apps/details?id="
                + activity.getPackageName();

        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");

        share.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
