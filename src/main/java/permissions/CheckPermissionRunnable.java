/*
 * Posted to the manager's handler by PermissionResultHandler.apply, so the delegate's check runs
 * on that handler's thread. run passes the manager's context and a CheckPermissionCallback, which
 * carries the same permission, result and delegate and completes the result later.
 */
package permissions;

import common.SettableResult;

public final class CheckPermissionRunnable implements Runnable {
    public final PermissionManager manager;
    public final PermissionDelegate delegate;
    public final PermissionType permission;
    public final SettableResult result;

    @Override
    public final void run() {
        this.delegate.checkPermission(this.manager.context, new CheckPermissionCallback(this.manager, this.permission, this.result, this.delegate));
    }

    public CheckPermissionRunnable(PermissionManager manager, PermissionDelegate delegate, PermissionType permission, SettableResult result) {
        this.manager = manager;
        this.delegate = delegate;
        this.permission = permission;
        this.result = result;
    }
}
