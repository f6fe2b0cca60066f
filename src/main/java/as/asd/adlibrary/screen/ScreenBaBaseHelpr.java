package as.asd.adlibrary.screen;

import android.content.Context;

/**
 * Base of the interstitial helpers. The hooks do nothing here; a caller overrides them to react to
 * the ad's events.
 */
public abstract class ScreenBaBaseHelpr {
    protected Context mContext;

    public ScreenBaBaseHelpr(Context context) {
        mContext = context;
    }

    public abstract void startLoadAd();

    public abstract void showAd();

    public abstract boolean isLoaded();

    public abstract void destory();

    public void loadAdSuccess(){
    }

    public void loadAdFailed(){
    }

    public void loadViewAdClosed(){
    }
}
