package permission;

/** The same helpers as permissions.AppPermissions, under the name OverlayPermissionCallback imports. */
public class AppPermissions extends permissions.AppPermissions {
}
