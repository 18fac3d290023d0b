// Stand-in for the ad SDK's AdListener (see README): onAdClosed() is called when an interstitial closes.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
