package subscriptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument function that always returns an empty string; use INSTANCE.
 */
public final class EmptyStringSupplierE extends Lambda implements Function0 {
    public static final EmptyStringSupplierE INSTANCE = new EmptyStringSupplierE();

    public EmptyStringSupplierE() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
