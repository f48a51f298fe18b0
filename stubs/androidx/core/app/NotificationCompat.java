// Stand-in for androidx NotificationCompat: a Builder (the fields and steps the app sets) over the platform Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static final int PRIORITY_MAX = 2;

    public static class Style {
    }

    public static class DecoratedCustomViewStyle extends Style {
    }

    public static class Builder {
        public final Context mContext;
        public final String channelId;
        // mNotification: the notification being filled (icon); style and flags set through
        // setStyle() and setFlag().
        public final Notification mNotification = new Notification();
        public RemoteViews mContentView;
        public PendingIntent mContentIntent;
        public int mColor;
        public int mPriority;
        public Style style;
        public int flags;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.channelId = channelId;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public void setFlag(int mask, boolean value) {
            flags = value ? flags | mask : flags & ~mask;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            // Only the small icon is taken from mNotification, and any Style other than
            // DecoratedCustomViewStyle is dropped, unlike androidx, which carries the builder's
            // other notification fields into the result.
            Notification.Builder builder = new Notification.Builder(mContext, channelId)
                    .setSmallIcon(mNotification.icon).setContentIntent(mContentIntent).setColor(mColor).setPriority(mPriority);
            if (mContentView != null) {
                builder.setCustomContentView(mContentView);
            }
            if (style instanceof DecoratedCustomViewStyle) {
                builder.setStyle(new Notification.DecoratedCustomViewStyle());
            }
            Notification notification = builder.build();
            notification.flags |= flags;
            return notification;
        }
    }
}
