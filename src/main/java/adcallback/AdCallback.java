package adcallback;

/** The load callback name of callbacks.AdCallback, used by the app's load callbacks. */
public class AdCallback extends callback.AdCallback {
}
