// Stand-in for androidx ContentInfoCompat over the platform ContentInfo.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public final ContentInfo info;

    public ContentInfoCompat(ContentInfo info) {
        this.info = info;
    }

    public static final class Builder {
        private final ContentInfo.Builder builder;

        public Builder(ClipData clip, int source) {
            builder = new ContentInfo.Builder(clip, source);
        }

        /**
         * setLinkUri and setExtras return nothing, unlike androidx, where they return the Builder.
         */
        public void setLinkUri(Uri linkUri) {
            builder.setLinkUri(linkUri);
        }

        public void setExtras(Bundle extras) {
            builder.setExtras(extras);
        }

        public ContentInfoCompat build() {
            return new ContentInfoCompat(builder.build());
        }
    }
}
