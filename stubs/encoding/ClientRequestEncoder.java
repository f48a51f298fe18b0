// Stand-in for an SDK connection-state notifier that is only cast to here.
package encoding;

public class ClientRequestEncoder {
}
