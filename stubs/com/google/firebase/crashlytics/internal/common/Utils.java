/*
 * Stand-in for com.google.firebase.crashlytics.internal.common.Utils (Firebase Crashlytics),
 * which no registry here serves: only the single-thread executor that task continuations run on.
 */
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Utils {
    public static final ExecutorService TASK_CONTINUATION_EXECUTOR_SERVICE = Executors.newSingleThreadExecutor();

    private Utils() {
    }
}
