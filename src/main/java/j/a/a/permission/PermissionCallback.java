/*
 * Empty marker type; PermissionFragment casts its callback to DetailsLoadStarter before use.
 */
package j.a.a.permission;

public interface PermissionCallback {

}
