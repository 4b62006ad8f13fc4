/*
 * Run as a Runnable, it asks the delegate to request the permission with the manager's context. A
 * RequestPermissionCallback, carrying the same permission, result and delegate, later completes
 * the result and clears the request entry.
 */
package permissions;

import common.SettableResult;

public final class RequestPermissionRunnable implements Runnable {
    public final PermissionManager manager;
    public final PermissionDelegate delegate;
    public final PermissionType permission;
    public final SettableResult result;

    @Override
    public final void run() {
        this.delegate.requestPermission(this.manager.context, new RequestPermissionCallback(this.manager, this.permission, this.result, this.delegate));
    }

    public RequestPermissionRunnable(PermissionManager manager, PermissionDelegate delegate, PermissionType permission, SettableResult result) {
        this.manager = manager;
        this.delegate = delegate;
        this.permission = permission;
        this.result = result;
    }
}
