// Stand-in for datatransport's obfuscated first-value providers: kind 0 the wall clock, else the event database name.
package com.facebook.login;

import inject.InstanceProvider;

public final class h_2 implements InstanceProvider {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) return (time.Clock) System::currentTimeMillis;
        return "com.google.android.datatransport.events";
    }
}
