package app.random;

import java.io.Serializable;

/**
 * The shared instance lives in RandomSources.SERIALIZABLE.
 */
public final class SerializableRandomSource extends RandomSources implements Serializable {

    // Serialized through the proxy so the singleton is kept.
    private final Object writeReplace() {
        // Returns the same proxy instance on every call.
        return RandomSerialProxy.INSTANCE;
    }

}
