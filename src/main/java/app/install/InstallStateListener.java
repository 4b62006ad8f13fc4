/*
 * Follows an in-app update's install states and keeps a flag in the controller's shared
 * preferences while a finished download still waits to be installed. Statuses 4, 5 and 6 clear the
 * flag and detach the controller's registered listener from the update manager. Status 11 sets the
 * flag and shows the download-finished dialog.
 */
package app.install;

import android.content.SharedPreferences;

import com.google.android.play.core.install.InstallState;

import kotlin.jvm.functions.Function0;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final PlayUpdateController owner;
    public final Function0 downloadFinishedDialog;

    public InstallStateListener(PlayUpdateController owner, Function0 handler) {
        this.owner = owner; this.downloadFinishedDialog = handler;
    }

    @Override
    public final void onStateUpdate(InstallState value) {
        PlayUpdateController owner = this.owner;
        Function0 downloadFinishedDialog = this.downloadFinishedDialog;
        InstallState state = (InstallState) value;
        int i = state.installStatus();
        // Any status not listed in these two branches is ignored, so the flag and the registration
        // stay as they were.
        if (i == 4 || i == 5 || i == 6) {
            owner.preferences.edit().remove("download_finished_but_not_installed").apply();
            // Unregisters the listener held by the controller, so no further state callbacks reach
            // it after one of these statuses.
            owner.manager.unregisterListener(owner.installListener);
        } else if (i == 11) {
            // download finished: remember it until the update gets installed
            SharedPreferences preferences = owner.preferences;
            SharedPreferences.Editor editor = preferences.edit();
            SharedPreferences.Editor pe = editor.putBoolean("download_finished_but_not_installed", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the flag is readable before the dialog callback runs.
            pe.apply();
            downloadFinishedDialog.invoke();
        }
    }
}
