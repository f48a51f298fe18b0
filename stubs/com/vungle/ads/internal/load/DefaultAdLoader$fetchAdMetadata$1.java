// Stand-in for Vungle DefaultAdLoader's metadata callback: a the reply, b the failure, both kept on the loader.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader loader, Placement placement, Response response) {
        loader.placement = placement;
        loader.response = response;
    }

    public static void b(DefaultAdLoader loader, Throwable error, Placement placement) {
        loader.placement = placement;
        loader.error = error;
    }
}
