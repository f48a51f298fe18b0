/*
 * Covers the placement of native and banner ads on screens built with Robolectric: the native ad
 * the language screen shows after a splash preload, the MAX fallback for a failed AdMob banner,
 * the map's native slot on success and on failure, and a failed native load that has no callback.
 * Work the ads post is completed by idling the main looper before anything is checked. The static
 * failLoads switch and nativeAdSecondary are shared by all tests and are reset after each one.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.introduction.SplashActivity;
import com.ralriren.findmyphone.language.LanguageActivity;
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;

@RunWith(RobolectricTestRunner.class)
public class NativeAndBannerAdTest {

    /**
     * Restores successful loads and drops any preloaded native ad, so that static state does not
     * carry over into the next test.
     */
    @After
    public void serveAds() {
        AdLoader.failLoads = false;
        AdManager.nativeAdSecondary = null;
    }

    /**
     * Runs every task queued on the main looper, so that posted ad callbacks finish before the
     * assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FrameLayout slot(Activity activity) {
        return activity.findViewById(R.id.fl_adplaceholder);
    }

    private static ShimmerFrameLayout shimmer(Activity activity) {
        return activity.findViewById(R.id.shimmer_container_native);
    }

    /**
     * Expects the slot's first child to be a NativeAdView whose headline view is a TextView; any
     * other layout fails with a ClassCastException.
     */
    private static String headline(FrameLayout container) {
        return ((TextView) ((NativeAdView) container.getChildAt(0)).getHeadlineView()).getText().toString();
    }

    // The splash preloads the language screen's native ad; a row tap shows it. With none, the shimmer stays.
    @Test
    public void languageTapShowsTheNativeAdTheSplashPreloaded() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ViewGroup rows = activity.findViewById(R.id.rv_language);
        // No splash has run yet, so tapping the first row finds no preloaded ad.
        rows.getChildAt(0).performClick();
        idle();
        assertEquals(View.VISIBLE, shimmer(activity).getVisibility());
        assertEquals(0, slot(activity).getChildCount());

        // The splash is a separate activity, so its preload can only reach the already open
        // language screen through shared state.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        rows.getChildAt(1).performClick();
        idle();
        assertEquals(View.GONE, shimmer(activity).getVisibility());
        assertEquals(View.VISIBLE, slot(activity).getVisibility());
        assertEquals("Test Ad", headline(slot(activity)));
    }

    // A failed AdMob banner hides its slot and puts a MAX banner into the activity's banner container.
    @Test
    public void failedBannerFallsBackToMax() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The detached AdMob slot and its shimmer go straight to the listener, while the banner
        // container and its shimmer are given the ids the listener looks up in the activity's
        // content.
        FrameLayout root = new FrameLayout(activity), admob = new FrameLayout(activity), banner = new FrameLayout(activity);
        ShimmerFrameLayout admobShimmer = new ShimmerFrameLayout(activity, null), bannerShimmer = new ShimmerFrameLayout(activity, null);
        banner.setId(R.id.banner_container);
        bannerShimmer.setId(R.id.shimmer_container_banner);
        root.addView(banner);
        root.addView(bannerShimmer);
        activity.setContentView(root);
        new BannerAdListener(AdmobManager.getInstance(), admobShimmer, admob, activity, new AdView(activity), "unit")
                .onAdFailedToLoad(new LoadAdError(3, "No fill", "test"));
        idle();
        assertEquals(View.GONE, admob.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        // The fallback MAX banner's first child shows the served "Test Ad" text, and the banner
        // shimmer is hidden after it.
        assertEquals("Test Ad", ((TextView) ((MaxAdView) banner.getChildAt(0)).getChildAt(0)).getText());
        assertEquals(View.GONE, bannerShimmer.getVisibility());
    }

    @Test
    public void mapLoadsANativeAdIntoItsSlotOrHidesItOnFailure() {
        MapTrackingActivity map = Robolectric.buildActivity(MapTrackingActivity.class).setup().get();
        idle();
        // After a successful load the shimmer has stopped and the slot holds the native ad's
        // headline.
        assertFalse(shimmer(map).shimmering);
        assertEquals("Test Ad", headline(slot(map)));

        // With loads failing, a newly built map screen hides both its slot and its shimmer.
        AdLoader.failLoads = true;
        map = Robolectric.buildActivity(MapTrackingActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, slot(map).getVisibility());
        assertEquals(View.GONE, shimmer(map).getVisibility());
    }

    @Test
    public void failedNativeLoadWithoutACallbackIsOnlyLogged() {
        // A null callback is passed; the test passes as long as the failure path throws nothing.
        new NativeAdListener(AdmobManager.getInstance(), null, Robolectric.buildActivity(Activity.class).get(), "unit")
                .onAdFailedToLoad(new LoadAdError(3, "No fill", "test"));
    }
}
