/*
 * Handles the dismiss button of the rate-app dialog the same way as a cancellation: it cancels the
 * dialog and finishes the RateAppActivity, whichever button index was passed.
 */
package app.actions;

import android.content.DialogInterface;

import com.urbanairship.actions.RateAppActivity;

public class RateAppDismissClickListener implements DialogInterface.OnClickListener {
    public final RateAppActivity activity;

    public RateAppDismissClickListener(RateAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
