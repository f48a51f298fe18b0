package analytics;

import core.Component;
import core.Names;
import logging.Logger;
import logging.LoggerFactory;
import platform.Platform;

import java.util.List;

/**
 * Tracker component.
 */
public final class TrackerComponent extends Component {

    /**
     * Default tag.
     */
    public static final String tag = Names.DEFAULT_TAG;

    /**
     * Log instance
     */
    public static final Logger logger;

    static {
        LoggerFactory factory = Platform.getLoggerFactory();
        logger = com.google.android.gms.internal.play_billing.a_2.p(factory, factory, "Tracker", tag);
    }

    /**
     * Super Constructor.
     *
     * @param config    the configuration string
     * @param listeners the listeners
     * @param parent    the parent logger
     */
    public TrackerComponent(String config, List listeners, Logger parent) {
        super(config, listeners, parent);
    }
}
