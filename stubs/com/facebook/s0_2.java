// Stand-in for Facebook SDK UserSettingsManager (obfuscated s0_2): f the codeless-setup switch (off unless set); c() a no-op.
package com.facebook;

public final class s0_2 {
    public static final Setting f = new Setting();

    public static final class Setting {
        public volatile boolean value;

        public boolean b() {
            return value;
        }
    }

    public static void c() {
    }
}
