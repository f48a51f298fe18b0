package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ralriren.findmyphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import app.ads.NativeAdCallback;

@RunWith(RobolectricTestRunner.class)
public class NativeAndBannerAdTest {
    private AppCompatActivity activity;
    private FrameLayout container;
    private ShimmerFrameLayout shimmer;

    @Before
    public void setUp() {
        AdLoader.failLoads = false;
        AdView.failLoads = false;
        MaxAdView.failLoads = false;
        AdManager.nativeAdSecondary = null;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    // The ad slots as the language and map layouts have them.
    private void nativeSlots() {
        LinearLayout root = new LinearLayout(activity);
        container = new FrameLayout(activity);
        container.setId(R.id.fl_adplaceholder);
        shimmer = new ShimmerFrameLayout(activity);
        shimmer.setId(R.id.shimmer_container_native);
        root.addView(container);
        root.addView(shimmer);
        activity.setContentView(root);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String headline() {
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        return ((TextView) adView.getHeadlineView()).getText().toString();
    }

    @Test
    public void preloadedNativeAdIsShownInItsContainer() {
        nativeSlots();
        AdManager.showNativeAd(activity);
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        assertEquals(0, container.getChildCount());

        LogRequest.getInstance().loadNativeAd(activity, activity.getString(R.string.admob_native_language), new NativeAdCallback(1));
        idle();
        AdManager.showNativeAd(activity);
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Test Ad", headline());
    }

    @Test
    public void nativeAdLoadsIntoTheMapSlotOrHidesItOnFailure() {
        nativeSlots();
        LogRequest.getInstance().showNativeAd(activity, shimmer, container, activity.getString(R.string.admob_native), R.layout.custom_native_admob_free_size);
        assertTrue(shimmer.shimmering);
        idle();
        assertFalse(shimmer.shimmering);
        assertEquals("Test Ad", headline());

        AdLoader.failLoads = true;
        LogRequest.getInstance().showNativeAd(activity, shimmer, container, activity.getString(R.string.admob_native), R.layout.custom_native_admob_free_size);
        idle();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
    }

    @Test
    public void failedBannerFallsBackToMax() {
        LinearLayout root = new LinearLayout(activity);
        FrameLayout banner = new FrameLayout(activity);
        banner.setId(R.id.banner_container);
        ShimmerFrameLayout bannerShimmer = new ShimmerFrameLayout(activity);
        bannerShimmer.setId(R.id.shimmer_container_banner);
        root.addView(banner);
        root.addView(bannerShimmer);
        activity.setContentView(root);

        AdView.failLoads = true;
        LogRequest.getInstance().loadBanner(activity, "banner-unit");
        idle();
        idle();
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof MaxAdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, bannerShimmer.getVisibility());
    }
}
