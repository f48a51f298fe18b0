package callback;

/** The splash/show callback name of callbacks.AdCallback. */
public class AdCallback extends callbacks.AdCallback {
}
