/*
 * Handles the Start button: shows the interstitial when it is loaded, and otherwise opens
 * ChooseActivity directly.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
   final MainActivity activity;

       StartClickListener( MainActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.interstitialAd.isLoaded() && activity.interstitialAd != null) {
            activity.interstitialAd.show();
        } else {
            Intent intent = new Intent(activity, ChooseActivity.class);
            activity.startActivity(intent);

        }
        // The ad listener is replaced on every click, so the next close of this interstitial opens
        // ChooseActivity through StartAdListener.
        activity.interstitialAd.setAdListener(new StartAdListener(this));
    }
}
