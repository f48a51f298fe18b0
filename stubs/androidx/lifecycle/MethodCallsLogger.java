// Stand-in for androidx MethodCallsLogger: lets each observer method run once per dispatch.
package androidx.lifecycle;

import java.util.HashSet;
import java.util.Set;

public class MethodCallsLogger {
    private final Set<String> called = new HashSet<>();

    public boolean approveCall(String name) {
        return called.add(name);
    }
}
