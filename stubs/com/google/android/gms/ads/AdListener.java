// Stand-in for the ad service's listener (no ad service is rebuilt here): told when a banner has
// loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
