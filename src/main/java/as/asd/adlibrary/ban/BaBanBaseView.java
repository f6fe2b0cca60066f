/*
 * A FrameLayout base for banner views that keeps the caller's listener in mBanimp and an ad unit
 * string in mAdViewUUID, both set through their setters before loadAd. Each detach from the window
 * calls destoryViewAd after the framework's own detach work, so a subclass that overrides it
 * releases its ad there, and a view that is attached and detached twice gets two calls.
 * getViewAdSize gives the laid-out pixel size, which is 0 by 0 before layout.
 */
package as.asd.adlibrary.ban;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the banner views. Its listener methods do nothing: each subclass hands the events on to
 * mBanimp itself.
 */
public abstract class BaBanBaseView extends FrameLayout implements BaBanLoadedImp{
    protected BaBanLoadedImp mBanimp;
    protected String mAdViewUUID;

    public BaBanBaseView(Context context) {
        super(context);
    }

    public BaBanBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(BaBanLoadedImp banImp){
        mBanimp = banImp;
    }

    public void setmAdViewUUID(String uuidstr){
        mAdViewUUID = uuidstr;
    }

    protected void init(){
    }

    public void loadAd(){
    }

    public PointF getViewAdSize(){
        return new PointF(getWidth() , getHeight());
    }

    @Override
    public void onViewAdClosed(BaBanBaseView view){
    }

    @Override
    public void onViewAdFailedToLoad(String message ,BaBanBaseView view){
    }

    @Override
    public void onViewAdOpened(BaBanBaseView view){
    }

    @Override
    public void onViewAdLoaded(BaBanBaseView view){
    }

    @Override
    public void onViewAdClicked(BaBanBaseView view){
    }

    protected void destoryViewAd() {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destoryViewAd();
    }
}
