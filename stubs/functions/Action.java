// Stand-in for kotlin's Function0 as the thread{} block (renamed).
package functions;

public interface Action {
    Object invoke();
}
