package start;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Gives the Robolectric device the ANDROID_ID every real device has, before the Application starts
 * (MainApp logs the push SDK in with it). Registered in META-INF/services.
 */
public final class DeviceSettings implements TestEnvironmentLifecyclePlugin {
    public static final String ANDROID_ID = "5f3c2a9d8e7b6a41";

    @Override
    public void onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
    }
}
