/*
 * Checks that MaterialAlertDialogBuilder prepares its rounded background before any dialog exists,
 * and that the dialog it creates uses that same drawable. The expected corner radius is read from
 * the builder's context. It is compared with each corner of the shape, and then the fill color and
 * top inset are checked before a dialog is built and its window background is unwrapped.
 */
package app.dialog;

import static org.junit.Assert.*;
import android.graphics.RectF;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.ralriren.findmyphone.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import com.google.android.material.shape.AbsoluteCornerSize;

@RunWith(RobolectricTestRunner.class)
public class MaterialAlertDialogBuilderTest {
    @Test
    public void dialogSitsOnRoundedInsetBackground() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_FindMyPhone_Surface);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        TypedValue radius = new TypedValue();
        // The radius is resolved through the builder's context rather than the activity. This
        // makes the expected value come from the same theme the builder works with.
        builder.getContext().getTheme().resolveAttribute(android.R.attr.dialogCornerRadius, radius, true);
        float expected = radius.getDimension(activity.getResources().getDisplayMetrics());
        // Without this guard, a theme with no radius would give zero. All-zero corners would then
        // pass the loop without proving anything.
        assertTrue(expected > 0);

        ShapeAppearanceModel shape = builder.backgroundDrawable.drawableState.shapeModel;
        // Every corner carries its own CornerSize, so each of the four is checked rather than only
        // one.
        for (CornerSize corner : new CornerSize[]{shape.topLeftCornerSize, shape.topRightCornerSize, shape.bottomRightCornerSize, shape.bottomLeftCornerSize}) {
            assertTrue(corner instanceof AbsoluteCornerSize);
            // An AbsoluteCornerSize does not depend on bounds, so an empty RectF is enough. A
            // delta of 0 demands exact equality.
            assertEquals(expected, corner.getCornerSize(new RectF()), 0f);
        }
        // 0xFFFFFFFF is opaque white.
        assertEquals(0xFFFFFFFF, builder.backgroundDrawable.drawableState.fillColor.getDefaultColor());
        int inset = activity.getResources().getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top);
        // Only the top inset is compared with the material dimension.
        assertEquals(inset, builder.insets.top);

        builder.setTitle(R.string.app_name);
        AlertDialog dialog = builder.create();
        // The window background is expected to be an InsetDrawable wrapping the builder's
        // drawable. assertSame proves it holds that very object, not an equal one.
        InsetDrawable background = (InsetDrawable) dialog.getWindow().getDecorView().getBackground();
        assertSame(builder.backgroundDrawable, background.getDrawable());
    }
}
