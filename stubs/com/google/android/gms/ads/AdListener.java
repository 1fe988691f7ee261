// Stand-in for the ad network's listener, which is not served here; the interstitial
// stand-in calls onAdClosed() as soon as it is shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
