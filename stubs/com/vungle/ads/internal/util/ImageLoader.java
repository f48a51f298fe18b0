// Stand-in for Vungle ImageLoader: a decodes the image file at the path and hands the bitmap on.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import functions.ResultCallback;

public class ImageLoader {
    public static void a(String path, ImageLoader loader, ResultCallback callback) {
        Bitmap bitmap = BitmapFactory.decodeFile(path.startsWith("file://") ? path.substring(7) : path);
        if (bitmap != null) callback.onResult(bitmap);
    }
}
