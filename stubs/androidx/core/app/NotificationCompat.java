// Stand-in for androidx NotificationCompat: a Builder (obfuscated members) over the platform Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

public class NotificationCompat {
    public static class Style {
    }

    public static class DecoratedCustomViewStyle extends Style {
    }

    public static class Builder {
        public final Context a;
        public final String channelId;
        // x: the notification being filled (icon); s: custom content view; g: content intent;
        // q: colour; j: priority; style and flags set through i() and f().
        public final Notification x = new Notification();
        public RemoteViews s;
        public PendingIntent g;
        public int q;
        public int j;
        public Style style;
        public int flags;

        public Builder(Context context, String channelId) {
            this.a = context;
            this.channelId = channelId;
        }

        // setStyle
        public Builder i(Style style) {
            this.style = style;
            return this;
        }

        // setFlag
        public void f(int mask, boolean value) {
            flags = value ? flags | mask : flags & ~mask;
        }

        // build
        @SuppressWarnings("deprecation")
        public Notification b() {
            Notification.Builder builder = new Notification.Builder(a, channelId)
                    .setSmallIcon(x.icon).setContentIntent(g).setColor(q).setPriority(j);
            if (s != null) {
                builder.setCustomContentView(s);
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
