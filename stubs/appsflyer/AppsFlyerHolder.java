// Stand-in for the ads library's AppsFlyer holder (AppsFlyer tracking is off in this app).
package appsflyer;

public final class AppsFlyerHolder {
    public static AppsFlyerHolder instance;
}
