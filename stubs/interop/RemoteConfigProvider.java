// Stand-in for Firebase's Remote Config interop interface, the type Crashlytics receives the component under.
package interop;

public interface RemoteConfigProvider {
}
