// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a request, and the load it
// makes. The result is posted to the main looper: code 1 (invalid request) without an ad unit id,
// code 2 (network error) without a connected network, else loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }

    void load(Context context, String adUnitId, AdListener listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(1);
            } else if (network == null || !network.isConnected()) {
                listener.onAdFailedToLoad(2);
            } else {
                loaded.run();
                listener.onAdLoaded();
            }
        });
    }
}
