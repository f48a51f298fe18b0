// Stand-in for an SDK deferred call that is only cast to here.
package calls;

public class DeferredCall {
}
