package ui.colors;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import ui.theme.ThemeAttrResolver;

/** Common helpers for color manipulation and queries. */
public abstract class ColorHelper{


	/**
	 * Resolves the color associated with a theme attribute.
	 *
	 * @param color The attribute to read.
	 * @param view The view with a theme/style applied.
	 * @return The color to use.
	 */
    @ColorInt
    public static int resolveAttrColor(int color, @NonNull View view) {
        // A non-zero resourceId means the attribute refers to a color resource, read through the
        // context. Zero means data already holds the color value.
        var value = ThemeAttrResolver.resolveRequired(view.getContext(), color, view.getClass().getCanonicalName());
        final Context context = view.getContext();
        if (value.resourceId != 0) return ContextCompat.getColor(context, value.resourceId);
        else return value.data;
    }

    /**
     * Resolves the color associated with a theme attribute, falling back to {@code defaultValue} if the
     * attribute was not found.
     *
     * @param context The context whose theme is read.
     * @param color The attribute to read.
     * @param defaultValue The value to return if the attribute was not found.
     */
    @ColorInt
    public static int resolveAttrColorOrDefault(Context context, int color, @ColorInt int defaultValue) {
        final var  value      = ThemeAttrResolver.resolve(context, color);
        // A null result means the attribute was not found, so defaultValue is returned. Otherwise
        // the same resourceId/data rule as resolveAttrColor applies.
        return value != null
               ? value.resourceId != 0
                 ? ContextCompat.getColor(context, value.resourceId)
                 : value.data
               : defaultValue;
    }



    /**
     * Returns whether a color is light: it is not 0 and its luminance (between 0 for black and
     * 1 for white) is above 0.5.
     *
     * @param color The color to check.
     * @return Whether the color is light.
     */
    public static boolean isLightColor(@ColorInt int color) {
        // Color 0 is never light. For example, white gives luminance 1.0, so true; gray 0xFF808080
        // gives about 0.216, so false.
        return color != 0 && calculateLuminance(color) > 0.5;
    }

    /** Luminance of a color, from 0 for black to 1 for white. */
    private static double calculateLuminance(@ColorInt int color) {
        // The cached array is created once per thread with length 3 and reused. Any other length
        // stored there triggers the exception below.
        ThreadLocal tempArray = ColorUtils.TEMP_ARRAY;
        double[] result = (double[]) tempArray.get();
        if (result == null) {
            result = new double[3];
            tempArray.set(result);
        }
        if (result.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // sRGB to linear RGB, then to CIE XYZ; Y is the luminance.
        double sr = Color.red(color) / 255.0;
        // Channels below 0.04045 take the linear segment: 10/255 ≈ 0.0392 becomes 0.0392/12.92 ≈
        // 0.0030.
        sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
        double sg = Color.green(color) / 255.0;
        sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
        double sb = Color.blue(color) / 255.0;
        sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
        result[0] = (0.1805 * sb + (0.3576 * sg + 0.4124 * sr)) * 100.0;
        result[1] = (0.0722 * sb + (0.7152 * sg + 0.2126 * sr)) * 100.0;
        result[2] = (sb * 0.9505 + (sg * 0.1192 + sr * 0.0193)) * 100.0;
        // Only Y is returned, scaled from 0–100 back to 0–1; X and Z are stored in the array but
        // not returned.
        return result[1] / 100.0;
    }
	@ColorInt
	public static int applyAlphaOverlay(
		@FloatRange(from = 0f, to = 1f) float alpha,@ColorInt int baseColor,@ColorInt int overlayColor
    ){
		// Scale the overlay color's alpha.
    	int aSum = Color.alpha(overlayColor);
		// The overlay's own alpha is scaled, not replaced: alpha 0.5 on 255 gives round(127.5) =
		// 128, and alpha 0 gives 0.
		aSum = Math.round((float) aSum * alpha);

		// Then merge both colors together.
		return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, aSum), baseColor);
    }
}
