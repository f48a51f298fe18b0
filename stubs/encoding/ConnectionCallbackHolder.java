// Stand-in for an SDK connection state handed to callback targets.
package encoding;

public class ConnectionCallbackHolder {
}
