// Stand-in for the Facebook Audience Network SDK, which no registry here serves: the banner view. A
// tap on a loaded banner reports clicked; destroy() leaves it unloaded and silent.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setOnClickListener(v -> {
            if (loaded) {
                listener.onAdClicked(this);
            }
        });
    }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd() {
        AdError.load(getContext(), this, () -> listener, () -> loaded = true);
    }

    public void destroy() {
        loaded = false;
        listener = null;
    }
}
