/*
 * Acts as the second step of a permission prompt: it receives the PermissionRequestResult and
 * either reports it at once or, for a silent denial with fallbackSystemSettings set, sends the
 * user to a settings screen. In that case reporting is left to a ForegroundPermissionListener
 * registered on the ForegroundTracker. For the notification permission it tries the app
 * notification settings screen, first with the API 26+ package extra and then with the older
 * package and uid extras. It opens the general app settings only when both launches fail. Other
 * permissions go straight to the app settings.
 */
package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.ResultReceiver;

import com.urbanairship.UAirship;
import com.urbanairship.actions.ForegroundPermissionListener;
import com.urbanairship.actions.PromptPermissionAction;

import app.lifecycle.ForegroundTracker;

import logging.Logger;

import permissions.AppModule;
import permissions.PermissionRequestResult;
import permissions.PermissionStatus;
import permissions.PermissionType;

import util.Callback;

public final class PermissionPromptCallback implements Callback {
    public final PromptPermissionAction action;
    public final PromptPermissionAction.Args actionArgs;
    public final AppModule request;
    public final PermissionStatus permission;
    public final ResultReceiver resultReceiver;

    public PermissionPromptCallback(PromptPermissionAction action, PromptPermissionAction.Args actionArgs, AppModule request, PermissionStatus permission, ResultReceiver resultReceiver){
        this.action = action;
        this.actionArgs = actionArgs;
        this.request = request;
        this.permission = permission;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public final void accept(Object value) {
        PromptPermissionAction action = this.action;
        PromptPermissionAction.Args actionArgs = this.actionArgs;
        AppModule request = this.request;
        PermissionStatus permission = this.permission;
        ResultReceiver resultReceiver = this.resultReceiver;
        // The value must be a PermissionRequestResult. Its permissionStatus is the status after
        // the request, while the permission field holds the status captured before it.
        PermissionRequestResult requestedResult = (PermissionRequestResult) value;

        // Handle silent denies if the flag is set.
        boolean openSettings = actionArgs.fallbackSystemSettings
                && requestedResult.permissionStatus == PermissionStatus.DENIED
                && requestedResult.isSilentlyDenied;

        // Example: fallbackSystemSettings true, status DENIED and isSilentlyDenied true opens
        // settings. If any of the three is false, the else branch reports the status without
        // leaving the app.
        if (openSettings) {
            // Open the settings
            Intent settingsIntent;
            if (actionArgs.permission == PermissionType.DISPLAY_NOTIFICATIONS) {
                Context context = UAirship.getApplicationContext();
                // The context fetched above is reused by both launch attempts below.
                if (Build.VERSION.SDK_INT >= 26) {
                    settingsIntent = (new Intent("android.settings.APP_NOTIFICATION_SETTINGS"))
                            .putExtra("android.provider.extra.APP_PACKAGE", UAirship.getPackageName())
                            .addFlags(268435456);

                    try {
                        context.startActivity(settingsIntent);
                        // Listens for foreground events and reports the permission result.
                        ForegroundTracker foregroundTracker = ForegroundTracker.getInstance(
                                UAirship.getApplicationContext());
                        foregroundTracker.addListener(new ForegroundPermissionListener(action, request, actionArgs, permission, resultReceiver, foregroundTracker));
                        // Returning here stops the shared registration at the end from adding a
                        // second listener for the same prompt.
                        return;
                    } catch (ActivityNotFoundException e) {
                        Logger.error(e, "Failed to launch notification settings.");
                    }
                }

                // Reached below API 26, or on API 26+ after the first launch threw. This variant
                // passes the package and uid under plain keys.
                settingsIntent = (new Intent("android.settings.APP_NOTIFICATION_SETTINGS"))
                        .putExtra("app_package", UAirship.getPackageName()).addFlags(268435456)
                        .putExtra("app_uid", UAirship.getAppInfo().uid);

                try {
                    context.startActivity(settingsIntent);
                } catch (ActivityNotFoundException e) {
                    Logger.error(e, "Failed to launch notification settings.");
                    // Used as the last resort when neither notification settings intent resolves
                    // to an activity.
                    PromptPermissionAction.openAppSettings();
                }
            } else {
                PromptPermissionAction.openAppSettings();
            }

            // Listens for foreground events and reports the permission result.
            ForegroundTracker fg = ForegroundTracker.getInstance(UAirship.getApplicationContext());
            // Reached for non-notification permissions and after the legacy notification intent,
            // whether it launched or fell back. The listener receives the tracker as well as the
            // prompt details and the earlier status.
            fg.addListener(new ForegroundPermissionListener(action, request, actionArgs, permission, resultReceiver, fg));
        } else {
            PermissionStatus result = requestedResult.permissionStatus;
            // Reports the before-request status and the requested result through the
            // ResultReceiver, with no settings detour.
            action.sendResult(actionArgs.permission, permission, result, resultReceiver);
        }
    }
}
