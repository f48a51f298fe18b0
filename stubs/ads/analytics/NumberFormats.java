// Stand-in for an SDK's shared number format.
package ads.analytics;

import java.text.DecimalFormat;

public final class NumberFormats {
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.##");
}
