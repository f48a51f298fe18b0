/*
 * Builds two static singletons once, when the class is initialized: a serializable source, and a
 * provider chosen from BuildInfo.sdkInt.
 */
package app.random;

import platform.BuildInfo;
import randomimpl.FallbackRandomProvider;

public abstract class RandomSources {

    public static final RandomProvider PROVIDER;

    public static final SerializableRandomSource SERIALIZABLE;

    static {
        SERIALIZABLE = new SerializableRandomSource();
        // A null sdkInt falls through to FallbackRandomProvider, just as a level of 34 or above
        // does.
        Integer num = BuildInfo.sdkInt;
        // Below level 34 the storage-backed provider is used.
        PROVIDER = num != null && num.intValue() < 34 ? new StorageRandomProvider() : new FallbackRandomProvider();
    }

}
