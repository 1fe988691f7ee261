// Stand-in for the ad network's listener, which is not served here; the interstitial
// stand-in never shows an ad, so onAdClosed() is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
