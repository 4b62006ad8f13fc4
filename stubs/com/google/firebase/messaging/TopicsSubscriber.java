/*
 * Stand-in for com.google.firebase.messaging.TopicsSubscriber (Firebase Cloud Messaging), which
 * no registry here serves: holds the topic operations still to be synced and whether a sync is
 * scheduled or running. Here nothing is sent anywhere; scheduling a sync only marks it scheduled.
 */
package com.google.firebase.messaging;

import java.util.ArrayDeque;
import java.util.Deque;

public class TopicsSubscriber {

    private final Deque<String> pendingOperations = new ArrayDeque<>();

    private boolean syncScheduledOrRunning;

    public synchronized boolean hasPendingOperation() {
        return !pendingOperations.isEmpty();
    }

    public synchronized boolean isSyncScheduledOrRunning() {
        return syncScheduledOrRunning;
    }

    /** Schedules a sync of the pending operations after delaySeconds. */
    public synchronized void syncWithDelaySecondsInternal(long delaySeconds) {
        syncScheduledOrRunning = true;
    }
}
