// Stand-in for Remote Config's getHandler: the pattern of values read as true.
package config;

import java.util.regex.Pattern;

public final class RemoteConfigHelper {
    public static final Pattern pattern = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
}
