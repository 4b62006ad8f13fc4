/*
 * Receives the result of an update-info lookup from a Play services task and hands it to the
 * owning controller's update flow. The activity and three dialog callbacks captured at
 * construction go along with it. The callbacks are only passed on from here, and this class
 * invokes none of them.
 */
package app.install;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AppUpdateInfoListener implements OnSuccessListener {
    public final PlayUpdateController owner;
    public final Activity activity;
    public final Function0 fallbackUpdateDialog;
    public final Function0 continueUpdateInBackgroundDialog;
    public final Function0 downloadFinishedDialog;

    /**
     * Stores all five references as given, with no null checks, so a null owner only fails once
     * onSuccess calls it.
     */
    public AppUpdateInfoListener(PlayUpdateController owner, Activity activity, Function0 fallbackUpdateDialog, Function0 continueUpdateInBackgroundDialog, Function0 downloadFinishedDialog) {
        this.owner = owner; this.activity = activity; this.fallbackUpdateDialog = fallbackUpdateDialog; this.continueUpdateInBackgroundDialog = continueUpdateInBackgroundDialog; this.downloadFinishedDialog = downloadFinishedDialog;
    }

    @Override
    public final void onSuccess(Object value) {
        PlayUpdateController owner = this.owner;
        Activity activity = this.activity;
        Function0 fallbackUpdateDialog = this.fallbackUpdateDialog;
        Function0 continueUpdateInBackground = this.continueUpdateInBackgroundDialog;
        Function0 downloadFinishedDialog = this.downloadFinishedDialog;
        // The cast assumes the task produced an AppUpdateInfo; any other result type throws
        // ClassCastException here, before the controller is reached.
        AppUpdateInfo appUpdateInfo = (AppUpdateInfo) value;
        // This listener always passes false as the fourth argument, with the dialog callbacks in
        // the order the controller expects.
        owner.launchUpdateFlow(activity, fallbackUpdateDialog, appUpdateInfo, false, continueUpdateInBackground, downloadFinishedDialog);
    }
}
