// Stand-in for Facebook's RemoteServiceWrapper.EventType (obfuscated).
package p1;

public enum c_2 {
    CUSTOM_APP_EVENTS
}
