// Stand-in for a job base class from a bundled SDK.
package work;

public abstract class BaseJob {
}
