// Stand-in for Guava's FutureCallback.
package callbacks;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
