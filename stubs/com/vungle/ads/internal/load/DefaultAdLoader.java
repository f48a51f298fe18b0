// Stand-in for Vungle DefaultAdLoader: the metadata reply or the failure of its ad request.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader extends BaseAdLoader {
    public Placement placement;
    public Response response;
    public Throwable error;
}
