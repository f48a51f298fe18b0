/*
 * Exercises ColorHelper's theme attribute lookup, lightness test and alpha blend under
 * Robolectric, using an activity set to Material Light as the theme source.
 */
package ui.colors;

import static org.junit.Assert.*;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import com.ralriren.findmyphone.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorHelperTest {
    @Test
    public void themeColorsLightnessAndOverlay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(android.R.style.Theme_Material_Light);
        // The expected accent is read straight from the theme, so the test does not depend on its
        // value.
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int accent = a.getColor(0, 0);
        a.recycle();
        View view = new View(activity);
        assertEquals(accent, ColorHelper.resolveAttrColor(android.R.attr.colorAccent, view));
        // The test expects colorSurface to be unresolved in this theme: the OrDefault form returns
        // the given red, while the plain form throws IllegalArgumentException.
        assertEquals(Color.RED, ColorHelper.resolveAttrColorOrDefault(activity, R.attr.colorSurface, Color.RED));
        assertThrows(IllegalArgumentException.class, () -> ColorHelper.resolveAttrColor(R.attr.colorSurface, view));

        assertTrue(ColorHelper.isLightColor(Color.WHITE));
        // Mid grey, with 0x80 in each channel, counts as not light, and so does 0 (transparent
        // black).
        assertFalse(ColorHelper.isLightColor(0xFF808080));
        assertFalse(ColorHelper.isLightColor(0));

        // Fraction 0 gives the first color and fraction 1 the second.
        assertEquals(Color.BLUE, ColorHelper.applyAlphaOverlay(0f, Color.BLUE, Color.RED));
        assertEquals(Color.RED, ColorHelper.applyAlphaOverlay(1f, Color.BLUE, Color.RED));
        // Halfway between black and white stays opaque, with red at 0.5 × 255 = 127.5; the delta
        // of 1 accepts either rounding.
        int half = ColorHelper.applyAlphaOverlay(0.5f, Color.BLACK, Color.WHITE);
        assertEquals(0xFF, Color.alpha(half));
        assertEquals(128, Color.red(half), 1);
    }
}
