// Stand-in for the Tracker (Kochava) SDK's name constants.
package core;

public final class Names {
    public static final String DEFAULT_TAG = "Tracker";
}
