// Stand-in for the video preload SDK's download state (1 = downloading).
package preload;

public final class Counter {
    public int status;

    public Counter(int status) {
        this.status = status;
    }
}
