// Stand-in for kotlin.collections.EmptyMap (renamed): the shared empty, read-only map.
package collections;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class EncryptedBlob extends AbstractMap implements Serializable {
    public static final EncryptedBlob EMPTY = new EncryptedBlob();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
