/*
 * Drives a Google Mobile Ads interstitial for the screen ad base helper. The constructor builds
 * the ad and a listener that maps close, load failure and load success to loadViewAdClosed,
 * loadAdFailed and loadAdSuccess; opens and clicks are only logged. Callers start with
 * startLoadAd, may poll isLoaded, and then call showAd, which does nothing until the ad has
 * loaded.
 */
package as.asd.adlibrary.screen;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ScreenBaAdmobHelpr extends ScreenBaBaseHelpr {
    static String TAG = "ScreenBaAdmobHelpr";
    private InterstitialAd mInterstitialAd;
    public ScreenBaAdmobHelpr(Context context) {
        super(context);
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadViewAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e(TAG , "jdoe admob ScreenAd load failed :" + errorCode);
                loadAdFailed();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e(TAG , "jdoe admob ScreenAd onAdLoaded");
                loadAdSuccess();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.e(TAG , "jdoe admob ScreenAd onAdClicked");
            }
        });
    }

    @Override
    public void startLoadAd(){
        Log.e(TAG , "jdoe admob ScreenAd startLoadAd");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each call builds a default request; the base helper learns the outcome only through the
        // listener set in the constructor.
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void showAd(){
        // If showAd is called before loading finishes, nothing is shown and the call is not
        // retried later.
        if(mInterstitialAd.isLoaded()){
            Log.e(TAG , "jdoe admob ScreenAd showAd");
            mInterstitialAd.show();
        }
    }

    @Override
    public boolean isLoaded(){
        return mInterstitialAd.isLoaded();
    }

    @Override
    public void destory(){

    }
}
