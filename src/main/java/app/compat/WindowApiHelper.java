/*
 * Static forwarders for WindowInsets.Builder setters, window bar-contrast flags, saving styleable
 * attribute data for views, and promoting ListenerClapService to the foreground with the
 * microphone type. They keep no state; each call only changes the builder, window, view or service
 * passed in.
 */
package app.compat;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.Window;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.main.ListenerClapService;

public abstract class WindowApiHelper {

    /**
     * Mandatory gesture insets mark edges where system gestures always take priority, even over
     * app exclusion rects.
     */
    public static void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    /**
     * Starts with no insets set; newInsetsBuilderFrom instead copies every inset of an existing
     * WindowInsets.
     */
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * With enforcement off, the system adds no translucent scrim behind a transparent status bar.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Tappable element insets cover system UI that takes taps, such as a navigation bar with
     * buttons.
     */
    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Records which attributes came from XML, style or theme for view inspection. Here the default
     * style attribute is fixed to coordinatorLayoutStyle with no default style resource; the
     * RecyclerView variant takes defStyleAttr from the caller.
     */
    public static void saveCoordinatorLayoutAttributes(
            CoordinatorLayout layout,
            Context context,
            int[] attrs,
            AttributeSet attrSet,
            TypedArray a
    ) {
        layout.saveAttributeDataForStyleable(
                context,
                attrs,
                attrSet,
                a,
                R.attr.coordinatorLayoutStyle,
                0
        );
    }

    public static void saveRecyclerViewAttributes(
            RecyclerView view,
            Context context,
            int[] attrs,
            AttributeSet attrSet,
            TypedArray a,
            int defStyleAttr
    ) {
        view.saveAttributeDataForStyleable(
                context,
                attrs,
                attrSet,
                a,
                defStyleAttr,
                0
        );
    }

    /**
     * Posts notification id 1 as the foreground notification. The microphone type must be among
     * the service's manifest-declared foreground service types, or the platform rejects the call.
     */
    public static void startForegroundNotification(ListenerClapService service, Notification notification) {
        service.startForeground(
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        );
    }

    /**
     * With enforcement on, the system may draw a scrim behind a transparent navigation bar to keep
     * its buttons visible.
     */
    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void applySystemWindowInsets(
            WindowInsets.Builder builder,
            Insets insets
    ) {
        builder.setSystemWindowInsets(insets);
    }

    /**
     * Stable insets stay the same when system bars are hidden, unlike the system window insets set
     * above.
     */
    public static void applyStableInsets(
            WindowInsets.Builder builder,
            Insets insets
    ) {
        builder.setStableInsets(insets);
    }
}
