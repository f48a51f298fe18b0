// Stand-in for Vungle's network Response.
package com.vungle.ads.internal.network;

public class Response {
}
