// Stand-in for kotlin.reflect.KClass (renamed) as a serializer-lookup key.
package requests;

public interface ClientRequestEncoder {
}
