/*
 * Stand-in for com.urbanairship.job.AirshipWorker (Airship Android SDK), which no registry here
 * serves: the WorkManager worker that runs the SDK's jobs.
 */
package com.urbanairship.job;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import java.util.UUID;

/**
 * Runs no job, unlike Airship's worker, whose startWork runs one.
 */
public class AirshipWorker extends ListenableWorker {
    public AirshipWorker(Context appContext, Data inputData, UUID id, int runAttemptCount) {
        super(appContext, inputData, id, runAttemptCount);
    }
}
