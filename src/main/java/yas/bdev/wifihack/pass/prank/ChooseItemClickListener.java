/*
 * Handles a tap on the network list: stores the tapped name in selectedSsid. It then shows the
 * interstitial if one is loaded; otherwise it requests a new ad and opens HackActivity directly
 * with that name.
 */
package yas.bdev.wifihack.pass.prank;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChooseItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseActivity activity;
    ChooseItemClickListener(ChooseActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes names, which refreshWifiList builds nearest-first, matching the rows
        // WifiListAdapter draws.
        activity.selectedSsid = activity.names
                .get(position);
        // If isLoaded() is false, HackActivity opens straight away. Otherwise it is opened from
        // ChooseAdListener.
        if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.show();

        } else {
            activity.loadInterstitial();
            Intent myIntent = new Intent(activity, HackActivity.class);
            myIntent.putExtra("WiFiNAME", activity.selectedSsid);
            activity.startActivity(myIntent);
        }

    }
}
