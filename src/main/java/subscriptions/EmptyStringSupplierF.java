package subscriptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-argument function that always returns an empty string; use INSTANCE.
 */
public final class EmptyStringSupplierF extends Lambda implements Function0 {
    public static final EmptyStringSupplierF INSTANCE = new EmptyStringSupplierF();

    public EmptyStringSupplierF() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }
}
