// Stand-in for an SDK group of callback targets.
package callbacks;

import java.util.ArrayList;
import java.util.List;

public class CallbackGroup {
    public final List<CallbackTarget> targets = new ArrayList<>();
}
