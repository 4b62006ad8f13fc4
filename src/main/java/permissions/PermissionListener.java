package permissions;

import androidx.annotation.NonNull;

/**
 * Listener for permission results.
 *
 */
public interface PermissionListener {

    /**
     * Called when a permission request receives a result.
     *
     * @param permission The Permission.
     * @param permissionStatus The PermissionStatus.
     */
    void onResult(@NonNull PermissionType permission, @NonNull PermissionStatus permissionStatus);

}
