// Stand-in for AppLovin ImageViewUtils: shows a local image in an ImageView.
package com.applovin.impl.sdk.utils;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void h(com.applovin.impl.sdk.j_2 sdk, String url, ImageView view, Uri uri) {
        view.setImageURI(uri);
    }
}
