/*
 * Drives both banners and both interstitials and checks, in order, the events they pass on. The
 * SDK classes post each load result to the main looper, so every load is followed by idle();
 * failures come from removing the network through the shadow ConnectivityManager or, for Admob, an
 * empty ad unit id.
 */
package as.asd.adlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import as.asd.adlibrary.ban.BaAdmobBannerView;
import as.asd.adlibrary.ban.BaBanBaseView;
import as.asd.adlibrary.ban.BaBanLoadedImp;
import as.asd.adlibrary.ban.BaFacebookBannerView;
import as.asd.adlibrary.screen.ScreenBaAdmobHelpr;
import as.asd.adlibrary.screen.ScreenBaBaseHelpr;
import as.asd.adlibrary.screen.ScreenBaFacebookHelpr;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * At tvdpi the density is 1.33125, so 50 dp is not a whole number of pixels and the banner's
 * rounding is checked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "tvdpi")
public class AdLibraryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    /** Listens to a banner, noting each event (and its message) heard for that banner. */
    private void listen(BaBanBaseView banner) {
        // A dynamic proxy answers all five listener methods with one handler, so each event is
        // recorded by its method name.
        banner.setAdListener((BaBanLoadedImp) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BaBanLoadedImp.class}, (proxy, method, args) -> {
                    // Every listener method takes the banner last, so this checks that each event
                    // names the banner under test.
                    assertSame(banner, args[args.length - 1]);
                    // Only onViewAdFailedToLoad has two arguments, so only failures carry a
                    // message, e.g. "onViewAdFailedToLoad: Admob errorcode: 1".
                    events.add(args.length > 1 ? method.getName() + ": " + args[0] : method.getName());
                    return null;
                }));
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the device's active network (null: offline) and returns the one before. */
    private NetworkInfo setNetwork(NetworkInfo network) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(network);
        return before;
    }

    /** The SDK view spans the screen width and is 50 dp high: 66.56 px at tvdpi, rounded to 67. */
    private View sdkView(BaBanBaseView banner) {
        View sdk = banner.getChildAt(0);
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, sdk.getLayoutParams().width);
        assertEquals(67, sdk.getLayoutParams().height);
        return sdk;
    }

    @Test
    public void admobBannerLoadsReportsTapsAndFailures() {
        BaAdmobBannerView banner = new BaAdmobBannerView(context, Robolectric.buildAttributeSet().build());
        listen(banner);
        // A non-empty unit id lets the load succeed; the SDK fails with code 1 on a null or empty
        // one.
        banner.setmAdViewUUID("ca-app-pub-test/banner");
        banner.loadAd();
        idle();
        // A tap on the loaded SDK view reports clicked, opened and closed, which the banner relays
        // in that order after loaded.
        sdkView(banner).performClick();
        assertEquals(List.of("onViewAdLoaded", "onViewAdClicked", "onViewAdOpened", "onViewAdClosed"), events);
        // The size expected is the ad's 320 by 50 dp, not the view's pixel size.
        assertEquals(new PointF(320, 50), banner.getViewAdSize());

        events.clear();
        // The empty id makes the load fail with code 1, which the banner reports as "Admob
        // errorcode: 1".
        banner.setmAdViewUUID("");
        banner.loadAd();
        idle();
        assertEquals(List.of("onViewAdFailedToLoad: Admob errorcode: 1"), events);
    }

    @Test
    public void facebookBannerLoadsReportsTapsFailuresAndIsDestroyedOnDetach() {
        BaFacebookBannerView banner = new BaFacebookBannerView(context);
        listen(banner);
        banner.loadAd();
        idle();
        View sdk = sdkView(banner);
        sdk.performClick();
        // Offline, the second load reports the SDK's error message, passed through unchanged.
        setNetwork(null);
        banner.loadAd();
        idle();
        assertEquals(List.of("onViewAdLoaded", "onViewAdClicked",
                "onViewAdFailedToLoad: Network Error: no connected network"), events);

        ViewGroup screen = Robolectric.buildActivity(Activity.class).setup().get().findViewById(android.R.id.content);
        screen.addView(banner);
        screen.removeView(banner);
        screen.addView(banner);
        screen.removeView(banner);
        // After destroy the SDK view is unloaded and has no listener, so this tap must add no
        // event.
        sdk.performClick();
        assertEquals(3, events.size());
    }

    private void checkInterstitial(ScreenBaBaseHelpr helper) {
        // Before any load, showAd must do nothing and report nothing.
        helper.showAd();
        NetworkInfo online = setNetwork(null);
        helper.startLoadAd();
        idle();
        setNetwork(online);
        helper.startLoadAd();
        idle();
        assertTrue(helper.isLoaded());
        // Showing reports closed through loadViewAdClosed and leaves the helper unloaded.
        helper.showAd();
        assertFalse(helper.isLoaded());
        assertEquals(List.of("loadAdFailed", "loadAdSuccess", "loadViewAdClosed"), events);
    }

    @Test
    public void admobInterstitialLoadsShowsClosesAndFails() {
        checkInterstitial(new ScreenBaAdmobHelpr(context) {
            @Override public void loadAdSuccess() { events.add("loadAdSuccess"); }
            @Override public void loadAdFailed() { events.add("loadAdFailed"); }
            @Override public void loadViewAdClosed() { events.add("loadViewAdClosed"); }
        });
    }

    @Test
    public void facebookInterstitialLoadsShowsClosesFailsAndIsSilentAfterDestory() {
        ScreenBaFacebookHelpr helper = new ScreenBaFacebookHelpr(context) {
            @Override public void loadAdSuccess() { events.add("loadAdSuccess"); }
            @Override public void loadAdFailed() { events.add("loadAdFailed"); }
            @Override public void loadViewAdClosed() { events.add("loadViewAdClosed"); }
        };
        checkInterstitial(helper);
        // The load is still pending on the looper when destory runs, so its result finds no
        // listener and is dropped.
        helper.startLoadAd();
        helper.destory();
        // Neither a show nor a new load after destory may reach the hooks, so the list keeps its
        // three events.
        helper.showAd();
        helper.startLoadAd();
        idle();
        assertFalse(helper.isLoaded());
        assertEquals(3, events.size());
    }
}
