/*
 * Stand-in for com.google.firebase.messaging.WithinAppServiceConnection (Firebase Cloud
 * Messaging), which no registry here serves: only its BindRequest, an intent handed to the
 * in-app messaging service together with a task that completes when handling is finished.
 */
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class WithinAppServiceConnection {

    public static class BindRequest {
        public final Intent intent;
        private final TaskCompletionSource<Void> taskCompletionSource = new TaskCompletionSource<>();

        public BindRequest(Intent intent) {
            this.intent = intent;
        }

        public Task<Void> getTask() {
            return taskCompletionSource.getTask();
        }

        /** Completes the request's task; a second call does nothing. */
        public void finish() {
            taskCompletionSource.trySetResult(null);
        }
    }
}
