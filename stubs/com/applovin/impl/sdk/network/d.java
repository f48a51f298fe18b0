// Stand-in for AppLovin's postback request (obfuscated d): its URL.
package com.applovin.impl.sdk.network;

public class d {
    public String url;
}
