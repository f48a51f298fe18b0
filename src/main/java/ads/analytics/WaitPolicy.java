/*
 * Fixed retry-wait settings: attempt count, first delay and maximum delay in milliseconds, and a
 * jitter factor. For example, SHORT_WAIT starts at 200 ms and is capped at one hour, and NO_WAIT
 * allows 100 attempts.
 */
package ads.analytics;

public enum WaitPolicy {

    LONG_WAIT(1, 120000L, 86400000L, 0.5),
    SHORT_WAIT(1, 200L, 3600000L, 0.5),
    TEST_WAIT(1, 200L, 1000L, 0.5),
    NO_WAIT(100, 1L, 1000L, 1.0);

    public final int maxAttempts;
    public final long initialDelayMillis;
    public final long maxDelayMillis;
    public final double jitterFactor;

    private WaitPolicy(int maxAttempts, long initialDelayMillis, long maxDelayMillis, double jitterFactor) {
        this.maxAttempts = maxAttempts;
        this.initialDelayMillis = initialDelayMillis;
        this.maxDelayMillis = maxDelayMillis;
        this.jitterFactor = jitterFactor;
    }
}
