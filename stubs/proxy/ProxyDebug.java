// Stand-in for the video cache's debug switch.
package proxy;

public final class ProxyDebug {
    public static boolean enabled;
}
