/*
 * Receives the status from a delegate's asynchronous check. It logs the status, records it in the
 * manager, and completes the pending result. It then removes the delegate's entry from the
 * manager's check callbacks, which pairs with the put made in PermissionResultHandler.apply.
 */
package permissions;

import callback.Callback;
import logging.Logger;
import common.SettableResult;

public final class CheckPermissionCallback implements Callback {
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
        PermissionStatus permissionStatus = (PermissionStatus) obj;
        Logger.log("Check permission %s status result: %s", permissionType, permissionStatus);
        permissionManager.updateStatus(permissionType, permissionStatus);
        settableResult.setResult(permissionStatus);
        // The removal happens under the same lock that apply holds for its put, and only after the
        // result is set, so a waiter gets the status before the entry goes away.
        synchronized (permissionManager.checkCallbacks) {
            permissionManager.checkCallbacks.remove(permissionDelegate);
        }
    }

    public CheckPermissionCallback(PermissionManager manager, PermissionType permission, SettableResult result, PermissionDelegate delegate) {
        this.manager = manager;
        this.permission = permission;
        this.result = result;
        this.delegate = delegate;
    }
}
