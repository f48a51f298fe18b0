package analytics;

import logging.Logger;
import logging.LoggerFactory;
import platform.Platform;

/**
 * Default Consent implementation.
 */
public final class ConsentState implements Consent {

    /**
     * Log instance
     */
    public static final Logger logger;

    static {
        LoggerFactory factory = Platform.getLoggerFactory();
        logger = com.google.android.gms.internal.play_billing.a_2.p(factory, factory, "Tracker", "PayloadConsent");
    }

    /**
     * Whether the consent applies.
     */
    public final boolean applies;

    /**
     * The consent state; 1 is treated as not answered when merging.
     */
    public final int state;

    /**
     * The timestamp.
     */
    public final long timestamp;

    /**
     * Constructor
     *
     * @param applies   whether the consent applies
     * @param state     the consent state
     * @param timestamp the timestamp
     */
    public ConsentState(boolean applies, int state, long timestamp) {
        this.applies = applies;
        this.state = state;
        this.timestamp = timestamp;
    }

    /**
     * Merges the consent states based on some basic edge cases.
     *
     * @param original  the original consent state
     * @param addition the new consent state
     * @return which state to use for the merged consent
     */
    public static Consent merge(Consent original, Consent addition) {
        Consent result = original;

        if (addition == null) {
            result = original;
        } else if (original == null) {
            logger.debug("Consent updated unknown to known");
            result = addition;
        } else if (((ConsentState) addition).state != 1
                && ((ConsentState) original).state == 1) {
            logger.debug("Consent updated not answered to answered");
            result = addition;
        } else if (((ConsentState) original).applies
                && !((ConsentState) addition).applies
                && ((ConsentState) original).state == 1) {
            logger.debug("Consent updated not applies to not applies");
            result = addition;
        }

        return result;
    }
}
