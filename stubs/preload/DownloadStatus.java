// Stand-in for the video preload SDK's download state (1 = downloading).
package preload;

public final class DownloadStatus {
    public int status;

    public DownloadStatus(int status) {
        this.status = status;
    }
}
