// Stand-in for the video preload SDK's cancellation exception.
package exceptions;

public final class CancelledException extends Exception {
    public CancelledException() {
        super("task cancelled");
    }
}
