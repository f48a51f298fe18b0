// Stand-in for Vungle's network Response: status code and body.
package com.vungle.ads.internal.network;

public class Response {
    public final int code;
    public final Object body;

    public Response(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}
