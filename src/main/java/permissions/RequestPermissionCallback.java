/*
 * Receives a delegate's permission request result. It stores the result's status in the manager
 * and completes the pending result with the whole PermissionRequestResult, which keeps the
 * silently-denied flag. It then removes the delegate's entry from requestCallbacks.
 */
package permissions;

import callback.Callback;
import logging.Logger;
import common.SettableResult;

public final class RequestPermissionCallback implements Callback {
    public final PermissionManager manager;
    public final PermissionType permission;
    public final SettableResult result;
    public final PermissionDelegate delegate;

    @Override
    public final void onResult(Object obj) {
        PermissionManager permissionManager = this.manager;
        PermissionType permissionType = this.permission;
        SettableResult settableResult = this.result;
        PermissionDelegate permissionDelegate = this.delegate;
        PermissionRequestResult permissionRequestResult = (PermissionRequestResult) obj;
        Logger.log("Permission %s request result: %s", permissionType, permissionRequestResult);
        permissionManager.updateStatus(permissionType, permissionRequestResult.permissionStatus);
        settableResult.setResult(permissionRequestResult);
        // Uses the requestCallbacks map as its own lock and runs only after the result is set, so
        // the entry is cleared after any waiter has been completed.
        synchronized (permissionManager.requestCallbacks) {
            permissionManager.requestCallbacks.remove(permissionDelegate);
        }
    }

    public RequestPermissionCallback(PermissionManager manager, PermissionType permission, SettableResult result, PermissionDelegate delegate) {
        this.manager = manager;
        this.permission = permission;
        this.result = result;
        this.delegate = delegate;
    }
}
