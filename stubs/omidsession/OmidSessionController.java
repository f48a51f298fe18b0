// Stand-in for the OMID session controller: the holder of its publish executor.
package omidsession;

import common.ValueHolder;

public class OmidSessionController {
    public ValueHolder holder;
}
