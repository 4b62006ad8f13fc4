/*
 * Acts as the one-shot completion step for a permission prompt that sent the user to a settings
 * screen. When the new PermissionStatus arrives, it reports the status captured before the prompt
 * and the new one through the listener's prompt action and ResultReceiver. It then removes that
 * listener from the foreground tracker's dispatcher list, locking on the list itself.
 */
package app.actions;

import android.os.ResultReceiver;

import com.urbanairship.actions.ForegroundPermissionListener;
import com.urbanairship.actions.PromptPermissionAction;

import app.lifecycle.ForegroundTracker;
import app.lifecycle.TimedStateDispatcher;

import permissions.PermissionStatus;

import util.Callback;

public final class PendingPermissionCallback implements Callback {
    public final ForegroundPermissionListener action;
    public final PromptPermissionAction.Args args;
    public final PermissionStatus permission;
    public final ResultReceiver resultReceiver;
    public final ForegroundTracker resultManager;

    public PendingPermissionCallback(ForegroundPermissionListener action, PromptPermissionAction.Args args, PermissionStatus permission, ResultReceiver resultReceiver, ForegroundTracker resultManager) {
        this.action = action;
        this.args = args;
        this.permission = permission;
        this.resultReceiver = resultReceiver;
        this.resultManager = resultManager;
    }

    @Override
    public final void accept(Object value) {
        ForegroundPermissionListener action = this.action;
        PromptPermissionAction.Args args = this.args;
        PermissionStatus permission = this.permission;
        ResultReceiver resultReceiver = this.resultReceiver;
        ForegroundTracker resultManager = this.resultManager;
        // The value must be a PermissionStatus, or the cast throws ClassCastException before any
        // result is sent.
        PermissionStatus result = (PermissionStatus) value;
        action.promptAction.sendResult(args.permission, permission, result, resultReceiver);
        TimedStateDispatcher stateListeners = resultManager.stateListeners;
        synchronized (stateListeners.listeners) {
            // Removes the listener held in this.action, not this callback. Holding the lock guards
            // the list against concurrent changes by other code that takes the same lock.
            stateListeners.listeners.remove(this.action);
        }

    }
}
