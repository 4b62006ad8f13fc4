/*
 * Keeps one process-wide AppUpdateManager, created on the first getInstance call with
 * double-checked locking. Its constructor takes the shared AppUpdateHelper from
 * AppUpdateHelper.instance and creates it under the helper class lock if it is absent. The two
 * check methods act only when strict is set.
 */
package app.update;

import java.util.Objects;

public class AppUpdateManager {
    /**
     * Volatile, so a thread that skips the lock still sees a fully constructed manager.
     */
    public static volatile AppUpdateManager instance;
    public final AppUpdateHelper service;
    public boolean strict = false;

    public AppUpdateManager() {
        AppUpdateHelper appUpdateHelper;
        synchronized (AppUpdateHelper.class) {
            if (AppUpdateHelper.instance == null) {
                AppUpdateHelper.instance = new AppUpdateHelper();
            }
            appUpdateHelper = AppUpdateHelper.instance;
        }
        this.service = appUpdateHelper;
    }

    public static AppUpdateManager getInstance() {
        if (instance == null) {
            synchronized (AppUpdateManager.class) {
                if (instance == null) {
                    instance = new AppUpdateManager();
                }
            }
        }
        return instance;
    }

    public void requireService(String str) {
        // strict defaults to false, so these checks are skipped unless it is set; the string
        // argument is unused.
        if (this.strict) {
            Objects.requireNonNull(this.service);
        }
    }

    public void checkService(String str) {
        if (this.strict) {
            Objects.requireNonNull(this.service);
        }
    }
}
