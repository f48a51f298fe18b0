// Stand-in for androidx ArrayMap: a plain HashMap.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
