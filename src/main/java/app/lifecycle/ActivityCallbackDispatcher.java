/*
 * Relays each Android activity lifecycle callback to every listener in the public listeners list,
 * in insertion order, with the same arguments it received. Every method first copies the list and
 * then iterates the copy, so a listener may add or remove listeners while it is being called, and
 * such changes apply from the next callback onward. ForegroundTracker subclasses this type
 * anonymously and updates its own state before calling super, so its listeners see that state
 * already changed.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ActivityCallbackDispatcher implements ActivityLifecycleListener {
    /**
     * Callers change this list directly, and nothing here removes duplicates, so a listener added
     * twice is called twice per event.
     */
    public final List<ActivityLifecycleListener> listeners = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The snapshot keeps the loop from throwing ConcurrentModificationException when a
        // listener changes the list during dispatch.
        ArrayList<ActivityLifecycleListener> copy = new ArrayList<>(this.listeners);
        for (ActivityLifecycleListener activityLifecycleListener : copy) {
            // An exception thrown by one listener ends the loop, so later listeners miss this
            // event.
            activityLifecycleListener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ArrayList<ActivityLifecycleListener> copy = new ArrayList<>(this.listeners);
        for (ActivityLifecycleListener activityLifecycleListener : copy) {
            activityLifecycleListener.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ArrayList<ActivityLifecycleListener> copy = new ArrayList<>(this.listeners);
        for (ActivityLifecycleListener activityLifecycleListener : copy) {
            activityLifecycleListener.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ArrayList<ActivityLifecycleListener> copy = new ArrayList<>(this.listeners);
        for (ActivityLifecycleListener activityLifecycleListener : copy) {
            activityLifecycleListener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // All listeners share one outState bundle, so a later listener sees, and can overwrite,
        // keys written by an earlier one.
        ArrayList<ActivityLifecycleListener> copy = new ArrayList<>(this.listeners);
        for (ActivityLifecycleListener activityLifecycleListener : copy) {
            activityLifecycleListener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ArrayList<ActivityLifecycleListener> copy = new ArrayList<>(this.listeners);
        for (ActivityLifecycleListener activityLifecycleListener : copy) {
            activityLifecycleListener.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ArrayList<ActivityLifecycleListener> copy = new ArrayList<>(this.listeners);
        for (ActivityLifecycleListener activityLifecycleListener : copy) {
            activityLifecycleListener.onActivityStopped(activity);
        }
    }
}
