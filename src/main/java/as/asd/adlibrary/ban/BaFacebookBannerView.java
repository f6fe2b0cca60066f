/*
 * Wraps a Facebook ads SDK banner in a frame view and reports its events through the base view.
 * Both constructors call init, which runs the base init, then builds a banner AdView 50dp high at
 * screen width and attaches a listener. Each listener event calls the base onViewAd handler and
 * then mBanimp directly, instead of going through overridden handlers. destoryViewAd releases the
 * AdView and clears the reference.
 */
package as.asd.adlibrary.ban;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import as.asd.commonlib.DensityUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BaFacebookBannerView extends BaBanBaseView{
    static String TAG = "BaFacebookBannerView";
    private AdView adView ;
    @Override
    public void setAdListener(BaBanLoadedImp banImp){
        super.setAdListener(banImp);
    }

    public BaFacebookBannerView(Context context) {
        super(context);
        init();
    }

    public BaFacebookBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    @Override
    protected void init(){
        super.init();
        adView = new AdView(this.getContext(), "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        p.width = DensityUtil.getScreenW(getContext());
        p.height = DensityUtil.dip2px(getContext() ,50 );
        addView(adView ,p);
        adView.setAdListener(new AdListener(){


            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG , "jdoe facebook bannerad loaderror:" + adError.getErrorMessage());
               // The base handler is told first and the external listener second, the same order
               // used by the other events below.
               onViewAdFailedToLoad(adError.getErrorMessage() , BaFacebookBannerView.this);
               if(mBanimp != null) mBanimp.onViewAdFailedToLoad(adError.getErrorMessage() , BaFacebookBannerView.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG , "jdoe facebook bannerad loaded");
                onViewAdLoaded(BaFacebookBannerView.this);
                if(mBanimp != null) mBanimp.onViewAdLoaded(BaFacebookBannerView.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e(TAG , "jdoe facebook bannerad clicked");
                onViewAdClicked(BaFacebookBannerView.this);
                if(mBanimp != null) mBanimp.onViewAdClicked(BaFacebookBannerView.this);
            }

            // Impressions are reported neither to the base view nor to mBanimp.
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

    }

    @Override
    public void loadAd(){
        super.loadAd();
        Log.e(TAG, "jdoe facebook BannerAd startloadad");
        // Loads with the placement id fixed in init; the outcome returns through the listener
        // attached there.
        adView.loadAd();
    }

    @Override
    protected void destoryViewAd() {
        super.destoryViewAd();
        // The null check makes repeated calls harmless: the first call destroys the AdView and
        // clears the field, and later calls find null.
        if(adView != null){
            adView.destroy();
            adView = null;
        }
    }
}
