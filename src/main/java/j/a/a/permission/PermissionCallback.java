package j.a.a.permission;

/**
 * Started once the storage permission is granted; shown code casts every implementation to DetailsLoadStarter.
 */
public interface PermissionCallback {
    void startLoading();

}
