// Stand-in for the video preload SDK's proxy runnable: kind 5 stops the proxy server (its cleanup task).
package runner;

import preload.ProxyServer;

public final class ProxyRunnable implements Runnable {
    public final ProxyServer server;
    public final int kind;

    public ProxyRunnable(ProxyServer server, int kind) {
        this.server = server;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) server.shutdown();
    }
}
