package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.language.LanguageActivity;
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import app.ads.NativeAdCallback;

@RunWith(RobolectricTestRunner.class)
public class NativeAndBannerAdTest {

    @After
    public void serveAds() {
        AdLoader.failLoads = false;
        AdManager.nativeAdSecondary = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FrameLayout slot(Activity activity) {
        return activity.findViewById(R.id.fl_adplaceholder);
    }

    private static ShimmerFrameLayout shimmer(Activity activity) {
        return activity.findViewById(R.id.shimmer_container_native);
    }

    private static String headline(FrameLayout container) {
        return ((TextView) ((NativeAdView) container.getChildAt(0)).getHeadlineView()).getText().toString();
    }

    // A language row tap shows the preloaded native ad (NativeAdCallback 1's slot); with none, the shimmer stays.
    @Test
    public void languageTapShowsThePreloadedNativeAd() {
        AdManager.nativeAdSecondary = null;
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ViewGroup rows = activity.findViewById(R.id.rv_language);
        rows.getChildAt(0).performClick();
        idle();
        assertEquals(View.VISIBLE, shimmer(activity).getVisibility());
        assertEquals(0, slot(activity).getChildCount());

        new NativeAdCallback(1).onNativeAdLoaded(new NativeAd(activity.getString(R.string.admob_native_language)));
        idle();
        rows.getChildAt(1).performClick();
        idle();
        assertEquals(View.GONE, shimmer(activity).getVisibility());
        assertEquals(View.VISIBLE, slot(activity).getVisibility());
        assertEquals("Test Ad", headline(slot(activity)));
    }

    @Test
    public void mapLoadsANativeAdIntoItsSlotOrHidesItOnFailure() {
        MapTrackingActivity map = Robolectric.buildActivity(MapTrackingActivity.class).setup().get();
        idle();
        assertFalse(shimmer(map).shimmering);
        assertEquals("Test Ad", headline(slot(map)));

        AdLoader.failLoads = true;
        map = Robolectric.buildActivity(MapTrackingActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, slot(map).getVisibility());
        assertEquals(View.GONE, shimmer(map).getVisibility());
    }
}
