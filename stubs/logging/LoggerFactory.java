// Stand-in for the Tracker (Kochava) SDK's logger factory.
package logging;

public class LoggerFactory {
    public Logger build(String domain, String tag) {
        return new Logger(domain, tag);
    }
}
