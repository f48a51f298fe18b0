// Stand-in for Lottie's LottieNetworkFetcher: opens a connection to an animation URL.
package app.download;

import java.io.IOException;

public interface ResponseCallback {
    HttpConnection open(String url) throws IOException;
}
