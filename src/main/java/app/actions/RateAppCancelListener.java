/*
 * Ends the rate-app flow when its dialog is cancelled: it cancels the dialog and finishes the
 * RateAppActivity, so the activity does not stay open without its dialog.
 */
package app.actions;

import android.content.DialogInterface;

import com.urbanairship.actions.RateAppActivity;

public class RateAppCancelListener implements DialogInterface.OnCancelListener {
    public final RateAppActivity activity;

    public RateAppCancelListener(RateAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.cancel();
        activity.finish();
    }
}
