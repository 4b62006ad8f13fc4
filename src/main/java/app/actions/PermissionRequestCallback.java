/*
 * Acts as the first step of a permission prompt: it receives the permission's current
 * PermissionStatus, then asks the AppModule to request args.permission with
 * args.enableAirshipUsage. It hands over a PermissionPromptCallback that carries this earlier
 * status, so the later result can be reported next to it.
 */
package app.actions;

import android.os.ResultReceiver;

import com.urbanairship.actions.PromptPermissionAction;

import permissions.AppModule;
import permissions.PermissionStatus;

import util.Callback;

public final class PermissionRequestCallback implements Callback {
    public final PromptPermissionAction action;
    public final AppModule request;
    public final PromptPermissionAction.Args args;
    public final ResultReceiver resultReceiver;

    public PermissionRequestCallback(PromptPermissionAction action, AppModule request, PromptPermissionAction.Args args, ResultReceiver resultReceiver){
        this.action = action;
        this.request = request;
        this.args = args;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public final void accept(Object value) {
        PromptPermissionAction action = this.action;
        AppModule request = this.request;
        PromptPermissionAction.Args args = this.args;
        ResultReceiver resultReceiver = this.resultReceiver;
        // The value must be a PermissionStatus. It becomes PermissionPromptCallback's permission
        // field, the before-request status.
        PermissionStatus permission = (PermissionStatus) value;
        request.requestPermission(args.permission, args.enableAirshipUsage,
                new PermissionPromptCallback(action, args, request, permission, resultReceiver));
    }
}
