package helpers;

/** The same helpers as permissions.AppPermissions, under the name PreloadThread imports. */
public class AppPermissions extends permissions.AppPermissions {
    // The video preload cache settings PreloadThread's cache cleaner reads.
    public static storage.CacheSettings getSettings() {
        return storage.CacheSettings.INSTANCE;
    }
}
