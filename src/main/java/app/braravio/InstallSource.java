/*
 * Two install-source labels whose toString returns the stored string, which matches each
 * constant's name.
 */
package app.braravio;

public enum InstallSource {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    public final String value;

    InstallSource(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
