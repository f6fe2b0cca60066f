/*
 * Builds an Activity under Robolectric that stacks both banners in a vertical layout with one
 * listener printing each event, then starts both interstitial helpers, whose hooks print each
 * event and show the ad once it loads. run() takes the activity through its creation, which starts
 * every load, and then idles the main looper so the posted load results reach the listeners.
 */
package as.asd.adlibrary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;

import as.asd.adlibrary.ban.BaAdmobBannerView;
import as.asd.adlibrary.ban.BaBanBaseView;
import as.asd.adlibrary.ban.BaBanLoadedImp;
import as.asd.adlibrary.ban.BaFacebookBannerView;
import as.asd.adlibrary.screen.ScreenBaAdmobHelpr;
import as.asd.adlibrary.screen.ScreenBaFacebookHelpr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A caller's screen: both banners with a listener that prints each event, and both interstitials,
 * shown once loaded. Run it with: mvn -q test -Dtest=AdExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {
    /**
     * Static so Robolectric can create it without an AdExample instance.
     */
    public static class AdScreen extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            // One listener serves both banners; the view each callback receives names which banner
            // the printed line is about.
            BaBanLoadedImp printer = new BaBanLoadedImp() {
                public void onViewAdClosed(BaBanBaseView view) { print(view.getClass().getSimpleName(), "closed"); }
                public void onViewAdFailedToLoad(String message, BaBanBaseView view) { print(view.getClass().getSimpleName(), "failed: " + message); }
                public void onViewAdOpened(BaBanBaseView view) { print(view.getClass().getSimpleName(), "opened"); }
                public void onViewAdLoaded(BaBanBaseView view) { print(view.getClass().getSimpleName(), "loaded"); }
                public void onViewAdClicked(BaBanBaseView view) { print(view.getClass().getSimpleName(), "clicked"); }
            };
            for (BaBanBaseView banner : new BaBanBaseView[] {new BaAdmobBannerView(this), new BaFacebookBannerView(this)}) {
                // The listener is set before loadAd so the load's result has somewhere to go.
                banner.setAdListener(printer);
                layout.addView(banner);
                banner.loadAd();
            }
            setContentView(layout);
            // Calling showAd from loadAdSuccess shows the interstitial as soon as it is ready
            // rather than before it loads.
            new ScreenBaAdmobHelpr(this) {
                @Override public void loadAdSuccess() { print("Admob interstitial", "loaded, showing it"); showAd(); }
                @Override public void loadAdFailed() { print("Admob interstitial", "failed"); }
                @Override public void loadViewAdClosed() { print("Admob interstitial", "closed"); }
            }.startLoadAd();
            new ScreenBaFacebookHelpr(this) {
                @Override public void loadAdSuccess() { print("Facebook interstitial", "loaded, showing it"); showAd(); }
                @Override public void loadAdFailed() { print("Facebook interstitial", "failed"); }
                @Override public void loadViewAdClosed() { print("Facebook interstitial", "closed"); }
            }.startLoadAd();
        }
    }

    /**
     * Prints one line as "ad: event", for example "Admob interstitial: closed".
     */
    static void print(String ad, String event) {
        System.out.println(ad + ": " + event);
    }

    @Test
    public void run() {
        Robolectric.buildActivity(AdScreen.class).setup();
        // Load results are posted to the main looper, so without this idle nothing would be
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
