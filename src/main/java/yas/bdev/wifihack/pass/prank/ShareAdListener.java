/*
 * Ad listener that holds its ShareClickListener; closing the ad only runs the default AdListener
 * behaviour.
 */
package yas.bdev.wifihack.pass.prank;

import com.google.android.gms.ads.AdListener;

class ShareAdListener extends AdListener {
    final ShareClickListener listener;
    ShareAdListener( ShareClickListener listener){
        this.listener=listener;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }
}
