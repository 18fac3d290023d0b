// Stand-in for the ad SDK's AdRequest (see README): ads are not served here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
