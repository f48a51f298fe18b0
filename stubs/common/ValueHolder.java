// Stand-in for an SDK holder: a value and a busy flag (an AtomicBoolean).
package common;

import java.util.concurrent.atomic.AtomicBoolean;

public class ValueHolder {
    public Object value;
    public Object flag = new AtomicBoolean();
}
