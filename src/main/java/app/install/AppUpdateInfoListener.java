package app.install;

import android.app.Activity;

import callbacks.NavigationCallback;
import update.UpdateInfo;
import update.tasks.SuccessCallback;

/**
 * Receives update info on success and starts the update flow with the stored activity and dialogs.
 */
public final class AppUpdateInfoListener implements SuccessCallback {
    public final AppUpdateController owner;
    public final Activity activity;
    public final NavigationCallback fallbackUpdateDialog;
    public final NavigationCallback continueUpdateInBackgroundDialog;
    public final NavigationCallback downloadFinishedDialog;

    public AppUpdateInfoListener(AppUpdateController owner, Activity activity, NavigationCallback fallbackUpdateDialog, NavigationCallback continueUpdateInBackgroundDialog, NavigationCallback downloadFinishedDialog) {
        this.owner = owner; this.activity = activity; this.fallbackUpdateDialog = fallbackUpdateDialog; this.continueUpdateInBackgroundDialog = continueUpdateInBackgroundDialog; this.downloadFinishedDialog = downloadFinishedDialog;
    }

    @Override
    public final void onSuccess(Object value) {
        AppUpdateController owner = this.owner;
        Activity activity = this.activity;
        NavigationCallback fallbackUpdateDialog = this.fallbackUpdateDialog;
        NavigationCallback continueUpdateInBackground = this.continueUpdateInBackgroundDialog;
        NavigationCallback downloadFinishedDialog = this.downloadFinishedDialog;
        UpdateInfo appUpdateInfo = (UpdateInfo) value;
        // The fourth argument is always false here; the three dialogs are passed through for the
        // flow to show as it decides.
        owner.launchUpdateFlow(activity, fallbackUpdateDialog, appUpdateInfo, false, continueUpdateInBackground, downloadFinishedDialog);
    }
}
