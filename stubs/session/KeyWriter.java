// Stand-in for Crashlytics' session key writer: the store and the session it writes to.
package session;

public class KeyWriter {
    public Object store;
    public Object sessionId;
}
