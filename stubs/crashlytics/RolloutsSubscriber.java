// Stand-in for Crashlytics' Remote Config rollouts subscriber: keeps the last rollouts state it was given.
package crashlytics;

public class RolloutsSubscriber {
    public Object state;

    public void onRolloutsStateChanged(Object state) {
        this.state = state;
    }
}
