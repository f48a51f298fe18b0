// Stand-in for OneSignal ModelChangedArgs (obfuscated k_2).
package com.onesignal.common.modeling;

public final class k_2 {
    public final Object model;
    public final String property;
    public final Object oldValue;
    public final Object newValue;

    public k_2(Object model, String property, Object oldValue, Object newValue) {
        this.model = model;
        this.property = property;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }
}
