/*
 * Holds two process-wide mutable statics: a flag that starts true and a float that starts at zero.
 */
package settings;

public abstract class Flags {

    public static Boolean enabled = true;
    public static float currentTotalRevenue001;
}
