package network;

import okhttp3.OkHttpClient;

/** The shared OkHttp client (built on first use by the route lookup) and the geocoder address setting. */
public final class HttpClientProvider {
    public static OkHttpClient client;

    /** Reverse-geocoding endpoint; the system property "geocoder.url" points it elsewhere (e.g. a local server). */
    public static String geocoderUrl() {
        return System.getProperty("geocoder.url", "https://nominatim.openstreetmap.org/reverse");
    }

    /** Push service REST host (partner polling); the system property "push.url" points it elsewhere. */
    public static String pushUrl() {
        return System.getProperty("push.url", "https://onesignal.com");
    }
}
