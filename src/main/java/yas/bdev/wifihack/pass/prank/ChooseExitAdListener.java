/*
 * Installed by ChooseActivity.onBackPressed. When the interstitial closes, it requests a new ad
 * and finishes ChooseActivity.
 */
package yas.bdev.wifihack.pass.prank;

import com.google.android.gms.ads.AdListener;

class ChooseExitAdListener extends AdListener {
    final ChooseActivity activity;
    ChooseExitAdListener(ChooseActivity activity){
        this.activity=activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitial();

        activity.finish();
    }

}
