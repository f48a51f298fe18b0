// Stand-in for a Kotlin one-argument callback as the Facebook SDK uses it.
package functions;

public interface UnaryCallback {
    Object invoke(Object value);
}
