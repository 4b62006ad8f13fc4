package permissions;

import androidx.annotation.NonNull;

/**
 * The result of a permission request.
 *
 */
public class PermissionRequestResult {

    /**
     * The permission status.
     */
    @NonNull
    public PermissionStatus permissionStatus;

    /**
     * If the request resulted in silently denied.
     */
    public final boolean isSilentlyDenied;

    /**
     * Default constructor.
     *
     * @param permissionStatus The permission status.
     * @param isSilentlyDenied If the request resulted in a silent denied.
     */
    public PermissionRequestResult(@NonNull PermissionStatus permissionStatus, boolean isSilentlyDenied) {
        // permissionStatus is not final, unlike isSilentlyDenied, so it can be reassigned after
        // construction.
        this.permissionStatus = permissionStatus;
        this.isSilentlyDenied = isSilentlyDenied;
    }

    /**
     * Factory method to create a denied result.
     *
     * @param isSilentlyDenied Determines if the request resulted in a silent denied.
     * @return The PermissionRequestResult.
     */
    @NonNull
    public static PermissionRequestResult denied(boolean isSilentlyDenied) {
        // A denied result keeps the silent flag the caller passes in.
        return new PermissionRequestResult(PermissionStatus.DENIED, isSilentlyDenied);
    }

    /**
     * Factory method to create a granted result.
     *
     * @return The PermissionRequestResult.
     */
    @NonNull
    public static PermissionRequestResult granted() {
        // A granted result is never marked silently denied.
        return new PermissionRequestResult(PermissionStatus.GRANTED, false);
    }

    @Override
    @NonNull
    public String toString() {
        return "PermissionRequestResult{"
                + "permissionStatus=" + permissionStatus
                + ", isSilentlyDenied=" + isSilentlyDenied
                + '}';
    }

}
