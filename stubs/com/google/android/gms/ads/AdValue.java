// Stand-in for AdMob AdValue: the value of one paid event.
package com.google.android.gms.ads;

public final class AdValue {
    private final int precisionType;
    private final long valueMicros;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
    }

    public int getPrecisionType() { return precisionType; }
    public long getValueMicros() { return valueMicros; }
}
