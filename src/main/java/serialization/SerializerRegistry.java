package serialization;

import java.util.List;
import java.util.Map;

import collections.EncryptedBlob;
import requests.ClientRequestEncoder;
import kotlin.jvm.internal.Intrinsics;

public final class SerializerRegistry {
    public final Map classSerializers;

    public final Map contextualSerializers;

    public final Map interfaceSerializers;

    public final Map polymorphicSerializers;

    public final Map typeArgumentSerializers;

    /**
     * All five fields share the one EncryptedBlob.EMPTY instance. Being final, they are never
     * reassigned.
     */
    public SerializerRegistry() {
        EncryptedBlob emptyMap = EncryptedBlob.EMPTY;
        classSerializers = emptyMap;

        interfaceSerializers = classSerializers;

        polymorphicSerializers = interfaceSerializers;

        contextualSerializers = polymorphicSerializers;

        typeArgumentSerializers = contextualSerializers;
    }

    public final void requireSerializer(ClientRequestEncoder kClass, List typeArgumentsSerializers) {
        // Both arguments must be non-null. The lookup is made with kClass in classSerializers
        // only.
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        classSerializers.get(kClass);
    }
}
