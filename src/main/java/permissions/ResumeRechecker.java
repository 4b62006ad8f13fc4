/*
 * On every activity resume, reads the manager's registered permission types under that map's lock
 * and asks the manager to check each one again.
 */
package permissions;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.Set;

import lifecycle.LifecycleAdapter;

/**
 * Lifecycle delegate that rechecks permissions when an activity resumes.
 */
public class ResumeRechecker extends LifecycleAdapter {
    public final PermissionManager manager;

    /**
     * Default constructor.
     * @param manager The PermissionManager instance.
     */
    public ResumeRechecker(@NonNull PermissionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Set<PermissionType> permissionTypeSet;
        synchronized (manager.registeredPermissions) {
            permissionTypeSet = manager.registeredPermissions.keySet();
        }

        for (PermissionType permission : permissionTypeSet) {
            // Each check's callback writes the fresh status back through updateStatus, so a change
            // made while the app was paused is recorded.
            manager.checkStatus(permission, status -> manager.updateStatus(permission, status));
        }
    }
}
