/*
 * Gives the messaging code one static entry point to
 * WakefulBroadcastReceiver.completeWakefulIntent; the private constructor keeps the class from
 * being instantiated.
 */
package messaging;

import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/** Completes the wakeful intents that messaging started. */
public final class WakefulIntents {
    private WakefulIntents() {
    }

    /** Releases the wake lock held for the intent. */
    public static void complete(Intent intent) {
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}
