// Stand-in for kotlin stdlib's SdkVersion: Android's SDK level, or null off Android.
package platform;

public final class BuildInfo {
    public static final Integer sdkInt;

    static {
        Integer level = null;
        try {
            level = Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable ignored) {
        }
        sdkInt = level;
    }
}
