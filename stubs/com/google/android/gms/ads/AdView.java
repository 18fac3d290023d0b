// Stand-in for the ad SDK's banner (see README): an empty view, as no ad can be fetched here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty in this stub, so no banner is ever fetched. The ad SDK's loadAd requests and shows
     * one.
     */
    public void loadAd(AdRequest request) {
    }
}
