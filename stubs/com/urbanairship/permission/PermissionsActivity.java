/*
 * Stand-in for com.urbanairship.permission.PermissionsActivity (Airship Android SDK), which no
 * registry here serves: the activity that asks for one permission at a time and reports each
 * result to the request's ResultReceiver; it finishes when no request is left.
 */
package com.urbanairship.permission;

import android.os.ResultReceiver;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * No permission-result handler is defined here, so no result reaches a resultReceiver and the next
 * request is never asked for; Airship's activity does both when the system answers.
 */
public class PermissionsActivity extends AppCompatActivity {

    public final List<PermissionRequest> permissionRequests = new ArrayList<>();

    /** The request whose result is awaited, or null. */
    public PermissionRequest currentRequest;

    /** Asks for the next queued permission, or finishes when none is left. */
    public void processNextRequest() {
        if (permissionRequests.isEmpty()) {
            currentRequest = null;
            finish();
            return;
        }
        currentRequest = permissionRequests.remove(0);
        requestPermissions(new String[] {currentRequest.permission}, 0);
    }

    public static class PermissionRequest {
        public final String permission;
        /** Whether a rationale was to be shown before the request was made. */
        public final boolean shouldShowRequestPermissionRationale;
        /** System.currentTimeMillis() when the request was made. */
        public final long startTime;
        public final ResultReceiver resultReceiver;

        public PermissionRequest(String permission, boolean shouldShowRequestPermissionRationale, long startTime, ResultReceiver resultReceiver) {
            this.permission = permission;
            this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
            this.startTime = startTime;
            this.resultReceiver = resultReceiver;
        }
    }
}
