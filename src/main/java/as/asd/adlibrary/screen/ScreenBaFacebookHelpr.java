/*
 * Drives a Facebook ads SDK interstitial for the screen ad base helper. The constructor creates
 * the ad and a listener that reports dismissal, errors and successful loads to the base class
 * through loadViewAdClosed, loadAdFailed and loadAdSuccess. startLoadAd, showAd and isLoaded each
 * check the ad for null, so after destory they do nothing and isLoaded returns false. The expected
 * order is load, then show once loaded, then destory.
 */
package as.asd.adlibrary.screen;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class ScreenBaFacebookHelpr extends ScreenBaBaseHelpr{
    static String TAG = "ScreenBaFacebookHelpr";
    private InterstitialAd interstitialAd ;
    public ScreenBaFacebookHelpr(Context context) {
        super(context);
        interstitialAd = new InterstitialAd(context, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");

        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG , "Screenad Facebook Load show");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                loadViewAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The base helper only learns that loading failed; the SDK's error message goes to
                // the log and is not passed on.
                loadAdFailed();
                Log.e(TAG , "Screenad Facebook Load error:" + adError.getErrorMessage());
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG , "Screenad Facebook Load sucees");
                loadAdSuccess();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e(TAG , "Screenad Facebook Load clicked");
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }

    @Override
    public void startLoadAd(){
        Log.e(TAG , "jdoe facebook ScreenAd startLoadAd");
        if(interstitialAd != null){
            // Results come back through the listener set in the constructor, not from this call.
            interstitialAd.loadAd();
        }
    }

    @Override
    public void showAd(){
        // Needs both a live ad and a finished load; in any other case the call does nothing.
        if(interstitialAd != null && interstitialAd.isAdLoaded()){
            Log.e(TAG , "jdoe facebook ScreenAd showAd");
           interstitialAd.show();
        }
    }

    @Override
    public boolean isLoaded(){
        return interstitialAd != null? interstitialAd.isAdLoaded():false;
    }

    @Override
    public void destory(){
        Log.e(TAG , "jdoe facebook ScreenAd destory");
        // Destroys the SDK ad and drops the reference, so a second call finds null and does
        // nothing.
        if(interstitialAd != null){
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
