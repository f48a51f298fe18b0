// Stand-in for Facebook Audience Network's DynamicLoaderFactory: its media API shows a plain placeholder child.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;
import android.view.View;

import com.facebook.ads.internal.api.MediaViewApi;

public final class DynamicLoaderFactory {
    public static DynamicLoaderFactory makeLoader(Context context) {
        return new DynamicLoaderFactory();
    }

    public MediaViewApi createMediaViewApi() {
        return (params, view) -> view.addView(new View(params.getContext()));
    }
}
