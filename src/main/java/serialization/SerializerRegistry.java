/*
 * Holds five serializer maps, all left empty, and a requireSerializer check that validates its
 * arguments and looks the class up in classSerializers. Because every map is the same empty map,
 * that lookup finds nothing for any class.
 */
package serialization;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class SerializerRegistry {
    public final Map classSerializers;

    public final Map contextualSerializers;

    public final Map interfaceSerializers;

    public final Map polymorphicSerializers;

    public final Map typeArgumentSerializers;

    /**
     * All five fields share the one empty map instance. Being final, they are never
     * reassigned.
     */
    public SerializerRegistry() {
        Map emptyMap = MapsKt.emptyMap();
        classSerializers = emptyMap;

        interfaceSerializers = classSerializers;

        polymorphicSerializers = interfaceSerializers;

        contextualSerializers = polymorphicSerializers;

        typeArgumentSerializers = contextualSerializers;
    }

    public final void requireSerializer(KClass kClass, List typeArgumentsSerializers) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        // Both arguments are checked through Kotlin Intrinsics, which throws before the lookup if
        // either one is null.
        Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
        classSerializers.get(kClass);
    }
}
