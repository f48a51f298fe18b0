// Stand-in for an SDK's logger provider (Adjust-style): one shared logger.
package logging;

import ads.analytics.ClientInfo;

public final class LogProvider {
    private static final ClientInfo LOGGER = new ClientInfo();

    public static Object getLogger() {
        return LOGGER;
    }
}
