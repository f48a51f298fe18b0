// Stand-in for an analytics SDK request helper's shared number format.
package analytics;

import java.text.DecimalFormat;

public final class ProtoRequest {
    public static final DecimalFormat format = new DecimalFormat("0.##");
}
