// Stand-in for datatransport's obfuscated second-value providers: kind 0 the uptime clock, else the schema version.
package com.facebook.login;

import android.os.SystemClock;

import inject.InstanceProvider;

public final class l_2 implements InstanceProvider {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) return (time.Clock) SystemClock::elapsedRealtime;
        return 1;
    }
}
