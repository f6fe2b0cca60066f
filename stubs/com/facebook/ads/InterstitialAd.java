// Stand-in for the Facebook Audience Network SDK, which no registry here serves: the interstitial.
// show() on a loaded ad reports displayed, then dismissed, and leaves it unloaded; destroy() leaves
// it unloaded and silent.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) { this.context = context; }

    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

    public void loadAd() {
        AdError.load(context, this, () -> listener, () -> loaded = true);
    }

    public boolean isAdLoaded() { return loaded; }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
