// Stand-in for the video preload SDK's shared network client holder.
package client;

import com.bytedance.sdk.component.IVU.AfE.DXD;

public final class HttpClients {
    static final DXD CLIENT = new DXD();

    public static DXD getClient() {
        return CLIENT;
    }
}
