// Stand-in for the Tracker (Kochava) SDK's platform holder.
package platform;

import logging.LoggerFactory;

public final class Platform {
    static final LoggerFactory FACTORY = new LoggerFactory();

    public static LoggerFactory getLoggerFactory() {
        return FACTORY;
    }
}
