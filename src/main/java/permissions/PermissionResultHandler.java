/*
 * Both methods read the bound manager's shared state. apply records its pending result in
 * checkCallbacks, and the posted runnable's callback later clears that entry; onGranted walks
 * resumeListeners.
 */
package permissions;

import callback.Callback;
import common.HiddenTileFilter;
import logging.Logger;
import common.SettableResult;
import mapping.Mapper;

/**
 * Bound to one manager and one permission type. apply starts an asynchronous status check
 * through a delegate, and onGranted notifies resume listeners after a granted request.
 */
public final class PermissionResultHandler implements Mapper, HiddenTileFilter {
    public final PermissionManager manager;
    public final PermissionType permission;

    @Override
    public void onGranted(Object obj) {
        PermissionManager permissionManager = this.manager;
        PermissionType permissionType = this.permission;
        PermissionRequestResult permissionRequestResult = (PermissionRequestResult) obj;
        // A null result or any status other than GRANTED notifies no one; a grant passes the bound
        // permission type to each resume listener.
        if (permissionRequestResult != null && permissionRequestResult.permissionStatus == PermissionStatus.GRANTED) {
            for (Callback<PermissionType> callback : permissionManager.resumeListeners) {
                callback.onResult(permissionType);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        PermissionManager permissionManager = this.manager;
        PermissionType permissionType = this.permission;
        PermissionDelegate permissionDelegate = (PermissionDelegate) obj;
        SettableResult<PermissionStatus> settableResult = new SettableResult<>();
        // Without a delegate the result completes at once with NOT_DETERMINED and no check is
        // posted.
        if (permissionDelegate == null) {
            Logger.log("No delegate for permission %s", permissionType);
            settableResult.setResult(PermissionStatus.NOT_DETERMINED);
        } else {
            // The entry is stored before the runnable is posted, so it already exists when
            // CheckPermissionCallback removes it.
            synchronized (permissionManager.checkCallbacks) {
                permissionManager.checkCallbacks.put(permissionDelegate, settableResult);
            }
            permissionManager.handler.post(new CheckPermissionRunnable(permissionManager, permissionDelegate, permissionType, settableResult));
        }
        // Returned before the check finishes whenever a delegate exists; callers must wait on the
        // result for the status.
        return settableResult;
    }

    public PermissionResultHandler(PermissionManager permissionManager, PermissionType permissionType) {
        this.manager = permissionManager;
        this.permission = permissionType;
    }
}
