package permissions;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.Callback;

/**
 * Permission result receiver used to receive the permission result from the PermissionsActivity.
 *
 */
public class PermissionResultReceiver extends ResultReceiver {

    public final Callback<PermissionRequestResult> callback;

    /**
     * Default constructor.
     *
     * @param handler The handler.
     * @param callback The callback to receive a result.
     */
    public PermissionResultReceiver(@Nullable Handler handler, @NonNull Callback<PermissionRequestResult> callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // -1 is Activity.RESULT_OK. Any other code, cancellation included, is reported as a denial
        // that is not silent.
        if (resultCode == -1) {
            // valueOf needs the exact constant name, such as GRANTED. A missing or unknown string
            // throws before the callback is reached.
            PermissionStatus status = PermissionStatus.valueOf(resultData.getString("PERMISSION_STATUS"));
            if (status == PermissionStatus.GRANTED) {
                callback.onResult(PermissionRequestResult.granted());
            } else {
                // A missing flag counts as not silent.
                boolean silentlyDenied = resultData.getBoolean("SILENTLY_DENIED", false);
                callback.onResult(PermissionRequestResult.denied(silentlyDenied));
            }
        } else {
            callback.onResult(PermissionRequestResult.denied(false));
        }
    }
}
