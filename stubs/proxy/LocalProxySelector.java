// Stand-in for the video cache's ProxySelector: its own loopback server is reached directly, all else as before.
package proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public class LocalProxySelector extends ProxySelector {
    public final ProxySelector previous = ProxySelector.getDefault();
    public final String host;
    public final int port;

    public LocalProxySelector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public List<Proxy> select(URI uri) {
        if (host.equals(uri.getHost()) && port == uri.getPort() || previous == null) {
            return Collections.singletonList(Proxy.NO_PROXY);
        }
        return previous.select(uri);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
        if (previous != null) previous.connectFailed(uri, address, e);
    }
}
