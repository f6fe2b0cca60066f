/*
 * Wraps a Google Mobile Ads banner in a frame view and relays its events through this view's
 * callbacks. Both constructors call init, which creates the AdView at the standard banner size,
 * lays it out at full screen width and 50dp high, and attaches an AdListener. Each listener event
 * calls the matching onViewAd method here, which runs the base handler and then forwards to
 * mBanimp when one is set. setmAdViewUUID replaces the ad unit id, and loadAd sends a default
 * AdRequest whose result comes back through the listener.
 */
package as.asd.adlibrary.ban;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import as.asd.commonlib.DensityUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BaAdmobBannerView extends BaBanBaseView{
    static String TAG = "BaAdmobBannerView" ;
    /**
     * Created in init; loadAd, setmAdViewUUID and getViewAdSize check it for null before use.
     */
    private AdView mAdView;
    public BaAdmobBannerView(Context context) {
        super(context);
        init();
    }

    public BaAdmobBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void init(){
        mAdView = new AdView(getContext());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Width is the screen width in pixels and height is 50dp converted to pixels, so these
        // values replace the MATCH_PARENT sizes passed to the constructor.
        p.width = DensityUtil.getScreenW(getContext());
        p.height = DensityUtil.dip2px(getContext() ,50 );
        addView(mAdView ,p);

        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                super.onAdClosed();
                onViewAdClosed(BaAdmobBannerView.this);
            }

            @Override
            public void onAdLeftApplication(){
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded(){
                super.onAdLoaded();
                Log.e(TAG, "jdoe admob BannerAd loaded");
                onViewAdLoaded(BaAdmobBannerView.this);
            }

            @Override
            public void onAdClicked(){
                super.onAdClicked();
                Log.e(TAG, "jdoe admob BannerAd onAdClicked");
                onViewAdClicked(BaAdmobBannerView.this);
            }

            @Override
            public void onAdFailedToLoad(int errorCode){
                super.onAdFailedToLoad(errorCode);
                Log.e(TAG , "jdoe admob BannerAd load failed");
                // The numeric error code is folded into the message string because the base
                // callback takes only a message and the view.
                onViewAdFailedToLoad("Admob errorcode: " + errorCode , BaAdmobBannerView.this);
            }

            @Override
            public void onAdImpression(){
                super.onAdImpression();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                onViewAdOpened(BaAdmobBannerView.this);
            }
        });
    }

    @Override
    public void setmAdViewUUID(String uuidstr){
        // The id goes to the base class first and is then applied to the existing AdView.
        super.setmAdViewUUID(uuidstr);
        if(mAdView != null){
            mAdView.setAdUnitId(uuidstr);
        }
    }

    @Override
    public void loadAd(){
        super.loadAd();
        Log.e(TAG, "jdoe admob BannerAd startloadad");
        if(mAdView != null) {
            // A fresh request with no targeting is built on every call; success or failure arrives
            // later through the listener set in init.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
    }

    @Override
    public PointF getViewAdSize(){
        // Reports the AdView's configured size in that size's own units (320 by 50 for BANNER),
        // and uses the base size only when there is no AdView.
        PointF newp = null;
        if(mAdView != null){
            AdSize newsize = mAdView.getAdSize();
            newp = new PointF(newsize.getWidth() , newsize.getHeight());
        }else{
            newp = super.getViewAdSize();
        }
        return newp;
    }

    @Override
    public void onViewAdClosed(BaBanBaseView view){
        super.onViewAdClosed(view);
        if(mBanimp != null) {
            mBanimp.onViewAdClosed(view);
        }
    }

    @Override
    public void onViewAdFailedToLoad(String message ,BaBanBaseView view){
        super.onViewAdFailedToLoad(message , view);
        if(mBanimp != null) {
            mBanimp.onViewAdFailedToLoad(message , view);
        }
    }

    @Override
    public void onViewAdOpened(BaBanBaseView view){
        super.onViewAdOpened(view);
        if(mBanimp != null) {
            mBanimp.onViewAdOpened(view);
        }
    }

    @Override
    public void onViewAdLoaded(BaBanBaseView view){
        super.onViewAdLoaded(view);
        if(mBanimp != null) {
            mBanimp.onViewAdLoaded(view);
        }
    }

    @Override
    public void onViewAdClicked(BaBanBaseView view){
        super.onViewAdClicked(view);
        if(mBanimp != null) {
            mBanimp.onViewAdClicked(view);
        }
    }
}
