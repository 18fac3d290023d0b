/*
 * Installed by StartClickListener. When the interstitial closes, it requests the next ad on
 * MainActivity and opens ChooseActivity, so the ad shown on Start leads to the network list.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class StartAdListener extends AdListener {
    final StartClickListener listener;

    StartAdListener(StartClickListener listener){
        this.listener=listener;
    }

    @Override
    public void onAdClosed() {
        listener. activity.loadInterstitial();
        Intent intent = new Intent(listener. activity, ChooseActivity.class);
        listener. activity.startActivity(intent);

    }
}
