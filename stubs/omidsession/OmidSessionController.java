// Stand-in for the OMID session controller: the holder of its publish executor.
package omidsession;

import common.ValueHolder;

public class OmidSessionController {
    public final ValueHolder holder;

    public OmidSessionController(ValueHolder holder) {
        this.holder = holder;
    }
}
