package permissions;

import android.content.Context;

import androidx.annotation.NonNull;

import callback.Callback;

/**
 * Permission delegate.
 *
 */
public interface PermissionDelegate {

    /**
     * Checks the current permission status.
     *
     * @param context The context.
     * @param callback A callback which will receive the PermissionStatus.
     */
    void checkPermission(@NonNull Context context, @NonNull Callback<PermissionStatus> callback);

    /**
     * Requests the permission.
     *
     * @param context The context.
     * @param callback A callback which will receive the PermissionRequestResult.
     */
    void requestPermission(@NonNull Context context, @NonNull Callback<PermissionRequestResult> callback);

}
