/*
 * Stand-in for com.urbanairship.actions.RateAppActivity (Airship Android SDK), which no registry
 * here serves: the activity whose rate-app dialog the project's listeners close (they start an
 * intent from it and finish it).
 */
package com.urbanairship.actions;

import android.app.Activity;

/**
 * Shows no rate-app dialog, unlike the Airship activity.
 */
public class RateAppActivity extends Activity {
}
