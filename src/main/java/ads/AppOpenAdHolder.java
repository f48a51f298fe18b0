package ads;

/** A loaded app-open ad's owner; its paid events are logged with the wrapper's context. */
public final class AppOpenAdHolder {
    public AdmobManager manager;
}
