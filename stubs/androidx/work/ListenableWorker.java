/*
 * Stand-in for androidx.work.ListenableWorker (AndroidX WorkManager, not on this build's class
 * path): a worker's context, input, id and run attempt, and the results it completes with.
 */
package androidx.work;

import android.content.Context;

import java.util.UUID;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }

    private final Context appContext;
    private final Data inputData;
    private final UUID id;
    private final int runAttemptCount;

    /**
     * Takes the input, id and attempt count directly, unlike WorkManager's ListenableWorker, whose
     * constructor takes a Context and WorkerParameters holding them.
     */
    public ListenableWorker(Context appContext, Data inputData, UUID id, int runAttemptCount) {
        this.appContext = appContext;
        this.inputData = inputData;
        this.id = id;
        this.runAttemptCount = runAttemptCount;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final Data getInputData() {
        return inputData;
    }

    public final UUID getId() {
        return id;
    }

    public final int getRunAttemptCount() {
        return runAttemptCount;
    }
}
