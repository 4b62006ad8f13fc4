/*
 * Stand-in for com.google.firebase.perf.config.RemoteConfigManager (Firebase Performance), which
 * no registry here serves: nothing is fetched; a failed fetch handed to it is kept.
 */
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public volatile Exception lastFetchFailure;

    /** Records the failure of the manager's remote config fetch. */
    public static void onFetchFailure(RemoteConfigManager manager, Exception exception) {
        manager.lastFetchFailure = exception;
    }

    public volatile Boolean lastFetchActivated;

    /** Records a completed fetch of the manager's remote config and whether it was activated. */
    public static void applyFetchResult(RemoteConfigManager manager, Boolean activated) {
        manager.lastFetchFailure = null;
        manager.lastFetchActivated = activated;
    }
}
