// Stand-in for Crashlytics' native component.
package crashlytics;

public interface NativeComponent {
}
