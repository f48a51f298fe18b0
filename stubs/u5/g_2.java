// Stand-in for Firebase's settable future (obfuscated): j sets the result, k the failure.
package u5;

import java.util.concurrent.CompletableFuture;

public class g_2 extends CompletableFuture<Object> {
    public boolean j(Object result) {
        return complete(result);
    }

    public boolean k(Throwable failure) {
        return completeExceptionally(failure);
    }
}
