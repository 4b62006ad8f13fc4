package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks whether the app is in foreground or in background. Keeps several extra information
 * about the application state:
 * <ul>
 *  <li>keeps track of if/which activity is in foreground</li>
 * </ul>
 */
public class ForegroundTracker implements ForegroundCallbacks {

    /**
     * Set once by getInstance and never cleared.
     */
    public static ForegroundTracker instance;

    /**
     * Number of started but not yet stopped activities; never goes below zero.
     */
    public int startedCount = 0;
    /**
     * Timestamp reported to onBackground: the stop time plus the 200 ms delay.
     */
    public long backgroundTime;
    public boolean inForeground;

    public final List<Activity> resumedActivities = new ArrayList<>();
    public final TimedStateDispatcher stateListeners = new TimedStateDispatcher();
    /**
     * Keeps the tracker's own state current before forwarding each event to registered listeners.
     */
    public final ActivityCallbackDispatcher activityCallbacks = new ActivityCallbackDispatcher() {
        @Override
        public void onActivityPaused(Activity activity) {
            // Removes only the first matching entry, so an activity resumed twice without a pause
            // stays listed once.
            resumedActivities.remove(activity);
            super.onActivityPaused(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivities.add(activity);
            super.onActivityResumed(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // A start within the delay window cancels a pending background report, so switching
            // activities never reports background.
            handler.removeCallbacks(idleRunnable);
            startedCount++;
            // Foreground is reported only on the transition, not for every activity started.
            if (!inForeground) {
                inForeground = true;
                stateListeners.onForeground(System.currentTimeMillis());
            }
            super.onActivityStarted(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Guards against a stop without a matching start, for example one that started before
            // registration.
            if (startedCount > 0) {
                startedCount--;
            }
            // Background is reported after a short delay, so a start of another activity in between cancels it
            if (startedCount == 0 && inForeground) {
                // E.g. a stop at 1000 ms yields backgroundTime 1200, the moment the report fires.
                backgroundTime = System.currentTimeMillis() + 200L;
                handler.postDelayed(idleRunnable, 200L);
            }
            super.onActivityStopped(activity);
        }
    };

    /**
     * Callbacks run on the main thread, matching where lifecycle events arrive.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only if no activity started within the 200 ms after the last stop.
            inForeground = false;
            stateListeners.onBackground(backgroundTime);
        }
    };

    /**
     * Retrieves the global foreground tracker instance. On first use the instance is created
     * and registered as a lifecycle callback to keep track of its own state.
     */
    public static ForegroundTracker getInstance(Context context) {
        // Double-checked locking; the field is not volatile, so another thread may still observe a
        // partly built instance.
        if (instance == null) {
            synchronized (ForegroundTracker.class) {
                if (instance == null) {
                    // Registering with the application context means activities started before
                    // this call are not counted.
                    instance = new ForegroundTracker();
                    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance.activityCallbacks);
                }
            }
        }
        return instance;
    }

    /**
     * Adds a tracker listener to the tracker.
     *
     * @param listener the listener to add
     */
    public void addListener(TimedStateListener listener) {
        // Locks the list, but dispatch copies it without this lock, so the lock guards only
        // concurrent adds.
        synchronized (stateListeners.listeners) {
            stateListeners.listeners.add(listener);
        }
    }
}
