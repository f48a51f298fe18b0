/*
 * Builds an AppCompat alert dialog with Material styling. The constructor wraps the activity in
 * the dialog style and, if the theme defines one, the materialAlertDialogTheme overlay. It then
 * reads the background insets, the fill colour and, on API 28 and later, the corner radius into
 * two fields. create() relies on that work: it wraps backgroundDrawable in an InsetDrawable using
 * insets, makes it the window background with the decor view's elevation, and attaches a
 * DialogTouchListener given the same insets. The other public methods pass their arguments to the
 * superclass or set values on P.
 */
package app.dialog;

import com.google.android.material.shape.AbsoluteCornerSize;
import shape.ShapedBackground;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.ralriren.findmyphone.R;

import listeners.DialogButtonListener;

import telemetry.ShapeAppearanceModelBuilder;

import styling.StyleAttrHelper;

import ui.theme.ThemeAttrResolver;

public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    /**
     * Pixel insets in absolute left/top/right/bottom terms, already swapped for right-to-left
     * layouts. create() pads the window background by them and hands the same Rect to the touch
     * listener.
     */
    public final Rect insets;
    /**
     * Shaped fill built once in the constructor. Each later create() call wraps this same
     * drawable.
     */
    public final ShapedBackground backgroundDrawable;

    public MaterialAlertDialogBuilder(FragmentActivity fragmentActivity) {
        // Java allows no statements before super(), so the themed context and overlay id come from
        // static helpers. Both read materialAlertDialogTheme from the activity, and 0 means no
        // overlay.
        super(createThemedContext(fragmentActivity), getOverlayTheme(fragmentActivity));
        Context context = getContext();
        Resources.Theme theme = context.getTheme();
        int[] attrs = R.styleable.MaterialAlertDialog;
        StyleAttrHelper.checkTheme(context, null, R.attr.alertDialogStyle,
                  R.style.MaterialAlertDialog_MaterialComponents);
        StyleAttrHelper.checkAttributes(context, null, attrs, R.attr.alertDialogStyle,
                  R.style.MaterialAlertDialog_MaterialComponents, new int[]{});
        // The attribute set is null, so values come from the style named by alertDialogStyle in
        // the theme. MaterialAlertDialog_MaterialComponents is used only when the theme does not
        // set that attribute.
        TypedArray insetAttributes = context.obtainStyledAttributes(null, attrs,
                  R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);

        int defaultInset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start);
        // Each inset uses the style's value when set, otherwise the matching mtrl dimension.
        int left = insetAttributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetStart, defaultInset);
        int defaultTop = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top);
        int top = insetAttributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetTop, defaultTop);
        defaultInset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end);
        int right = insetAttributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetEnd, defaultInset);
        defaultInset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom);
        int bottom = insetAttributes.getDimensionPixelSize(R.styleable.MaterialAlertDialog_backgroundInsetBottom, defaultInset);
        // The array is recycled once the four insets are read and must not be used after this.
        insetAttributes.recycle();
        int directionality = context.getResources().getConfiguration().getLayoutDirection();
        // With a right-to-left layout, start is the right edge, so start and end swap. For
        // example, start 24 and end 16 become left 16 and right 24.
        if (directionality == View.LAYOUT_DIRECTION_RTL) {
            int swap = left;
            left = right;
            right =  swap;
        }
        this.insets = new Rect(left, top, right, bottom);

        // Background color
        TypedValue surfaceValue = ThemeAttrResolver.resolveRequired(context, R.attr.colorSurface,
                  MaterialAlertDialogBuilder.class.getCanonicalName());
        // colorSurface may point to a colour resource. When resourceId is non-zero the colour is
        // loaded through ContextCompat; otherwise data already holds the packed ARGB value.
        int colorRef = surfaceValue.resourceId;
        int surfaceColor = surfaceValue.data;
        if (colorRef != 0) {
            surfaceColor = ContextCompat.getColor(context, colorRef);
        }
        // A second TypedArray is needed because the first one was recycled above.
        TypedArray colorAttributes = context.obtainStyledAttributes(null, attrs,
                  R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // The style's backgroundTint wins over the surface colour when it is set.
        int color = colorAttributes.getColor(R.styleable.MaterialAlertDialog_backgroundTint, surfaceColor);
        colorAttributes.recycle();

        // Drawable
        final ShapedBackground background = new ShapedBackground(context, null,
                  R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        background.initialize(context);
        // A single-state list, so the fill colour stays the same in pressed, focused or other
        // states.
        background.setFillColor(ColorStateList.valueOf(color));
        // The platform dialogCornerRadius attribute exists only from API 28, so older versions
        // keep the shape from the style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            // getDimension converts to pixels with the display density, e.g. 28dp at density 2.0
            // gives 56.0.
            final float dimension = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
            // Any other type than a dimension, or a negative radius, keeps the default shape.
            // Otherwise all four corners get the same radius.
            if (typedValue.type == TypedValue.TYPE_DIMENSION) {
                if (dimension >= 0.0f) {
                    // The new model starts from the drawable's current shape model, and only the
                    // four corner sizes are replaced.
                    final ShapeAppearanceModelBuilder shapeBuilder = background.drawableState.shapeModel.toBuilder();
                    shapeBuilder.topLeftCornerSize = new AbsoluteCornerSize(dimension);
                    shapeBuilder.topRightCornerSize = new AbsoluteCornerSize(dimension);
                    shapeBuilder.bottomRightCornerSize = new AbsoluteCornerSize(dimension);
                    shapeBuilder.bottomLeftCornerSize = new AbsoluteCornerSize(dimension);
                    background.setShapeAppearanceModel(shapeBuilder.build());
                }
            }
        }
        backgroundDrawable = background;
    }

    // Wraps the activity in the material dialog style and, when one is set, the dialog theme overlay
    private static Context createThemedContext(FragmentActivity fragmentActivity) {
        TypedValue typedValue = ThemeAttrResolver.resolve(fragmentActivity, R.attr.materialAlertDialogTheme);
        int materialAlertDialogTheme = typedValue == null ? 0 : typedValue.data;
        Context theme = contexts.ThemeContextFactory.wrap(fragmentActivity, null, R.attr.alertDialogStyle,
                  R.style.MaterialAlertDialog_MaterialComponents);
        // An unresolved attribute gives 0, and no overlay is added. Otherwise the overlay wraps
        // the style context, so its values win where both set an attribute.
        if (materialAlertDialogTheme != 0) {
            theme = new ContextThemeWrapper(theme, materialAlertDialogTheme);
        }
        return theme;
    }

    private static int getOverlayTheme(FragmentActivity fragmentActivity) {
        TypedValue themedResId = ThemeAttrResolver.resolve(fragmentActivity, R.attr.materialAlertDialogTheme);
        // Returns the same overlay id that createThemedContext uses, or 0 when the activity's
        // theme does not resolve it.
        return themedResId == null ? 0 : themedResId.data;
    }

    @Override
    public final AlertDialog create() {
        // The window of the newly built dialog is adjusted here, so every dialog from this builder
        // gets the inset background and touch listener.
        final AlertDialog dialog = super.create();
        final Window window = dialog.getWindow();
        final View decorView = window.getDecorView();
        if (backgroundDrawable instanceof ShapedBackground) {
            backgroundDrawable.setElevation(ViewCompat.getElevation(decorView));
        }
        // InsetDrawable draws nothing in the inset margins, e.g. insets (24, 80, 24, 80) draw the
        // fill 24px in from the left and right and 80px from the top and bottom.
        window.setBackgroundDrawable(new InsetDrawable(backgroundDrawable, this.insets.left,
                  this.insets.top, this.insets.right, this.insets.bottom));
        // The listener receives the dialog and the same Rect that padded the background.
        decorView.setOnTouchListener(new DialogTouchListener(dialog, this.insets));
        return dialog;
    }

    /**
     * Sets mCancelable on P to false. It stays false for every later create() on this builder.
     */
    @Override
    public final void b() {
        P.mCancelable = false;
    }

    /**
     * These wrappers return void rather than the builder, so calls to them cannot be chained.
     */
    public final void setMessage(int n) {
        super.setMessage(n);
    }

    public final void setNegativeButton(int n, com.facebook.login.g_2 n2) {
        super.setNegativeButton(n, n2);
    }

    public final void setNeutralButton(int n, DialogButtonListener n2) {
        super.setNeutralButton(n, n2);
    }

    public final void setPositiveButton(int n, DialogInterface.OnClickListener onClickListener) {
        super.setPositiveButton(n, onClickListener);
    }

    public final void setTitle(int n) {
        super.setTitle(n);
    }

    /**
     * Stores the view in P's mView field.
     */
    @Override
    public final void h(View view) {
        P.mView = view;
    }
}
