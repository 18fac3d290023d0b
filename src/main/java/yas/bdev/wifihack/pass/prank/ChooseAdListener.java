/*
 * After the interstitial closes, requests the next ad and opens HackActivity with the chosen SSID
 * under the "WiFiNAME" extra, which HackActivity reads in onCreate.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class ChooseAdListener extends AdListener {
    final ChooseActivity activity;
    ChooseAdListener(ChooseActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAdClosed() {
         activity.loadInterstitial();
        Intent myIntent = new Intent(activity, HackActivity.class);
        myIntent.putExtra("WiFiNAME", activity.selectedSsid);
        activity.startActivity(myIntent);


    }
}
