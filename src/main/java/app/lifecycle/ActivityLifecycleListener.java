/*
 * Names the platform activity lifecycle callback interface for this package without adding
 * methods, so any implementation can be passed to registerActivityLifecycleCallbacks.
 */
package app.lifecycle;

import android.app.Application;

public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
