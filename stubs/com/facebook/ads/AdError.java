// Stand-in for the Facebook Audience Network SDK, which no registry here serves: a load's error, and
// the load itself. The result is posted to the main looper: a network error without a connected
// network, else loaded; an ad whose listener is gone (destroyed) hears nothing.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdError {
    private final String errorMessage;

    AdError(String errorMessage) { this.errorMessage = errorMessage; }

    public String getErrorMessage() { return errorMessage; }

    static void load(Context context, Ad ad, Supplier<? extends AdListener> listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (current == null) {
                return;
            } else if (network == null || !network.isConnected()) {
                current.onError(ad, new AdError("Network Error: no connected network"));
            } else {
                loaded.run();
                current.onAdLoaded(ad);
            }
        });
    }
}
