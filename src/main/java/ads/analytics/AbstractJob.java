/*
 * Abstract base for this package's jobs; it adds nothing to BaseJob.
 */
package ads.analytics;

import work.BaseJob;

public abstract class AbstractJob extends BaseJob {
}
