package checks;

/** util.Objects2 under the name the Room callbacks import, with the lateinit failure. */
public final class Objects2 extends util.Objects2 {
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
