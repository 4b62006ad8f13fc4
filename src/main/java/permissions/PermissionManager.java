/*
 * Tracks a delegate and a last known status per permission for callers on any thread.
 * registeredPermissions and statuses are guarded by synchronizing on the maps themselves.
 * checkStatus looks up the delegate under that lock and then runs the check on the main thread
 * through handler. The pending-result maps and resumeListeners are public, so other code fills and
 * drains them.
 */
package permissions;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.Callback;
import common.SettableResult;

/**
 * Keeps the delegate of each registered permission and the last known status of each permission.
 * Checks and requests run through the delegates on the main thread; the pending results are kept
 * by delegate until the delegate answers.
 */
public class PermissionManager {

    public final Context context;

    /**
     * Bound to the main looper, so posted checks always run on the main thread, whatever thread
     * calls checkStatus.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Pending status checks, by delegate. */
    public final Map<PermissionDelegate, SettableResult<PermissionStatus>> checkCallbacks = new HashMap<>();

    /** Pending permission requests, by delegate. */
    public final Map<PermissionDelegate, SettableResult<PermissionRequestResult>> requestCallbacks = new HashMap<>();

    /** The same map as requestCallbacks. */
    public final Map<PermissionDelegate, SettableResult<PermissionRequestResult>> pendingResults = requestCallbacks;

    /** Told of a permission whose request was granted. */
    public final List<Callback<PermissionType>> resumeListeners = new CopyOnWriteArrayList<>();

    /** The delegate of each registered permission. */
    public final Map<PermissionType, PermissionDelegate> registeredPermissions = new HashMap<>();

    /**
     * Written only while holding its own monitor; a later status for the same permission replaces
     * the earlier one.
     */
    private final Map<PermissionType, PermissionStatus> statuses = new HashMap<>();

    public PermissionManager(@NonNull Context context) {
        // Only the application context is kept, so the manager never holds an activity alive,
        // however long it lives.
        this.context = context.getApplicationContext();
    }

    /**
     * Records the last known status of the permission.
     */
    public void updateStatus(@NonNull PermissionType permission, @NonNull PermissionStatus status) {
        synchronized (statuses) {
            statuses.put(permission, status);
        }
    }

    /**
     * Checks the permission through its delegate on the main thread. Without a delegate the status
     * is NOT_DETERMINED at once.
     */
    public void checkStatus(@NonNull PermissionType permission, @NonNull Callback<PermissionStatus> callback) {
        final PermissionDelegate delegate;
        // Only the lookup is locked, and the delegate runs later from the handler, so a slow check
        // never holds up other users of the map.
        synchronized (registeredPermissions) {
            delegate = registeredPermissions.get(permission);
        }
        if (delegate == null) {
            // Without a delegate, the callback runs at once on the calling thread, before
            // checkStatus returns.
            callback.onResult(PermissionStatus.NOT_DETERMINED);
            return;
        }
        // The delegate is captured as found under the lock, so a registration that changes before
        // the post runs does not affect this check; the check runs later even when the caller is
        // already on the main thread.
        handler.post(() -> delegate.checkPermission(context, callback));
    }
}
