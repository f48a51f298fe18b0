// Stand-in for the measurement session controller: the holder of its publish executor.
package measurementsession;

import common.ValueHolder;

public class MeasurementSessionController {
    public ValueHolder holder;
}
