/*
 * Handles the store button of the rate-app dialog. It builds a store intent from the shared
 * instance's platform type and config options and starts it from the activity, then cancels the
 * dialog and finishes the activity.
 */
package app.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.urbanairship.UAirship;
import com.urbanairship.actions.RateAppActivity;

import logging.Logger;

import store.StoreIntents;

public class RateAppStoreClickListener implements DialogInterface.OnClickListener {
    public final RateAppActivity activity;
    public final Context context;

    public RateAppStoreClickListener(RateAppActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
           UAirship airship = UAirship.shared();
           Intent browserIntent = StoreIntents.createStoreIntent(context, airship.getPlatformType(), airship.airshipConfigOptions);
           activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Logger.warn(e, "No web browser available to handle request to open the store link.");
        }

        dialog.cancel();
        activity.finish();
    }
}
