/*
 * A serialized proxy whose readResolve swaps in the shared RandomSources.SERIALIZABLE instance, so
 * deserializing never creates a second copy.
 */
package app.random;

import java.io.Serializable;

public final class RandomSerialProxy implements Serializable {

    public static final RandomSerialProxy INSTANCE = new RandomSerialProxy();
    private static final long serialVersionUID = 0L;

    // Deserializes back to the shared instance.
    private final Object readResolve() {
        return RandomSources.SERIALIZABLE;
    }

}
