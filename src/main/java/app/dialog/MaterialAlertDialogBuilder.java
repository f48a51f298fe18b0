package app.dialog;

import shape.AnimatorValue;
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

/**
 * Dialog builder that draws the dialog on a shaped background filled with the surface colour,
 * inset from the window edges.
 */
public final class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public final Rect insets;
    public final ShapedBackground backgroundDrawable;

    public MaterialAlertDialogBuilder(FragmentActivity fragmentActivity) {
        // The context and the theme id come from the same materialAlertDialogTheme lookup. The
        // theme id is 0 when that attribute is unset.
        super(createThemedContext(fragmentActivity), getOverlayTheme(fragmentActivity));
        Context context = this.a.a;
        Resources.Theme themeTh = context.getTheme();
        int[] typedArrayT = attrs.AlertDialogAttrs.materialAlertDialog;
        StyleAttrHelper.checkTheme(context, null, com.appsflyer.R.attr.alertDialogStyle,
                  R.style.MaterialAlertDialog_MaterialComponents);
        StyleAttrHelper.checkAttributes(context, null, typedArrayT, com.appsflyer.R.attr.alertDialogStyle,
                  R.style.MaterialAlertDialog_MaterialComponents, new int[]{});
        TypedArray typedArray2 = context.obtainStyledAttributes(null, typedArrayT,
                  com.appsflyer.R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);

        int dimen1 = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start);
        // Each inset uses the style's value when set, otherwise the matching mtrl dimension. Index
        // 0 is bottom, 1 end, 2 start and 3 top.
        int left = typedArray2.getDimensionPixelSize(2, dimen1);
        int dimen2 = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top);
        int top = typedArray2.getDimensionPixelSize(3, dimen2);
        dimen1 = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end);
        int right = typedArray2.getDimensionPixelSize(1, dimen1);
        dimen1 = context.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom);
        int bottom = typedArray2.getDimensionPixelSize(0, dimen1);
        // Recycled before a second TypedArray is obtained below for the colour.
        typedArray2.recycle();
        int directionality = context.getResources().getConfiguration().getLayoutDirection();
        // With a right-to-left layout (direction 1), start is the right edge, so start and end
        // swap. For example, start 24 and end 16 become left 16 and right 24.
        if (directionality == 1) {
            int swap1 = left;
            left = right;
            right =  swap1;
        }
        this.insets = new Rect(left, top, right, bottom);

        // Background color
        TypedValue surfaceValue = themes.ThemeAttrResolver.resolveOrThrow(context, R.attr.colorSurface,
                  MaterialAlertDialogBuilder.class.getCanonicalName());
        int colorRef = surfaceValue.resourceId;
        int n2 = surfaceValue.data;
        // colorSurface may be an inline colour or a colour resource. A non-zero resourceId means
        // it has to be resolved.
        if (colorRef != 0) {
            n2 = ContextCompat.getColor(context, colorRef);
        }
        TypedArray typedArray = context.obtainStyledAttributes(null, typedArrayT,
                  com.appsflyer.R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        // The style's colour at index 4 wins over the surface colour when it is set.
        int color = typedArray.getColor(4, n2);
        typedArray.recycle();

        // Drawable
        final ShapedBackground doubleEndedQueue = new ShapedBackground(context, null,
                  com.appsflyer.R.attr.alertDialogStyle, R.style.MaterialAlertDialog_MaterialComponents);
        doubleEndedQueue.initialize(context);
        doubleEndedQueue.setFillColor(ColorStateList.valueOf(color));
        // dialogCornerRadius only exists from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final TypedValue typedValue = new TypedValue();
            themeTh.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            final float dimension = typedValue.getDimension(this.a.a.getResources().getDisplayMetrics());
            // Type 5 is TYPE_DIMENSION. Any other type, or a negative radius, keeps the default
            // shape. Otherwise all four corners get the same radius.
            if (typedValue.type == 5) {
                if (dimension >= 0.0f) {
                    final ShapeAppearanceModelBuilder transitionState = doubleEndedQueue.drawableState.shapeModel.toBuilder();
                    transitionState.topLeftCornerSize = new AnimatorValue(dimension);
                    transitionState.topRightCornerSize = new AnimatorValue(dimension);
                    transitionState.bottomRightCornerSize = new AnimatorValue(dimension);
                    transitionState.bottomLeftCornerSize = new AnimatorValue(dimension);
                    doubleEndedQueue.setShapeAppearanceModel(transitionState.build());
                }
            }
        }
        backgroundDrawable = doubleEndedQueue;
    }

    // Wraps the activity in the material dialog style and, when one is set, the dialog theme overlay
    private static Context createThemedContext(FragmentActivity fragmentActivity) {
        TypedValue typedValue2 = themes.ThemeAttrResolver.resolve(fragmentActivity, R.attr.materialAlertDialogTheme);
        // data holds the overlay theme's resource id, and 0 means no overlay.
        int resourceId = typedValue2 == null ? 0 : typedValue2.data;
        int n = com.appsflyer.R.attr.alertDialogStyle;
        int materialAlertDialogTheme = resourceId;
        Context theme = contexts.ThemeContextFactory.wrap(fragmentActivity, null, n,
                  R.style.MaterialAlertDialog_MaterialComponents);
        if (materialAlertDialogTheme != 0) {
            theme = new ContextThemeWrapper(theme, materialAlertDialogTheme);
        }
        return theme;
    }

    private static int getOverlayTheme(FragmentActivity fragmentActivity) {
        TypedValue themedResId = themes.ThemeAttrResolver.resolve(fragmentActivity, R.attr.materialAlertDialogTheme);
        return themedResId == null ? 0 : themedResId.data;
    }

    @Override
    public final AlertDialog a() {
        final AlertDialog a = super.a();
        final Window window = a.getWindow();
        final View decorView = window.getDecorView();
        final ShapedBackground backgroundDrawable = this.backgroundDrawable;
        if (backgroundDrawable instanceof ShapedBackground) {
            final ShapedBackground shapedBackground = backgroundDrawable;
            shapedBackground.setElevation(ViewCompat.k(decorView));
        }
        // The inset keeps the window's margins clear, so the dialog is drawn smaller than its
        // window.
        window.setBackgroundDrawable(new InsetDrawable(backgroundDrawable, this.insets.left,
                  this.insets.top, this.insets.right, this.insets.bottom));
        // The touch listener gets the same insets that were used for the background.
        decorView.setOnTouchListener(new DialogTouchListener(a, this.insets));
        return a;
    }

    @Override
    public final void b() {
        a.m = false;
    }

    public final void c(int n) {
        super.c(n);
    }

    public final void d(int n, com.facebook.login.g_2 n2) {
        super.d(n, n2);
    }

    public final void e(int n, DialogButtonListener n2) {
        super.e(n, n2);
    }

    public final void f(int n, DialogInterface.OnClickListener onClickListener) {
        super.f(n, onClickListener);
    }

    public final void g(int n) {
        super.g(n);
    }

    @Override
    public final void h(View view) {
        a.q = view;
    }
}
