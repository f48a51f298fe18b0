// Stand-in for an SDK load config.
package loadconfig;

public class LoadConfig {
}
