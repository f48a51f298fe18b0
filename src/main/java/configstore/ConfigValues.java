package configstore;

/** Typed default values of the config; the app keeps none beyond its XML defaults. */
public final class ConfigValues {
    public static final int[] defaults = new int[0];
}
