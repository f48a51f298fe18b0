package enums;

/** Equality and hash of an enum held as its int code (D8 enum unboxing); 0 stands for null. */
public final class EnumValues {
    public static boolean areEqual(int a, int b) {
        return a == b;
    }

    public static int hashOf(int code) {
        return code == 0 ? 0 : Integer.hashCode(code - 1);
    }
}
