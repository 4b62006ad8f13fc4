/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging,
 * com.google.firebase:firebase-messaging), which no registry here serves: the messaging entry
 * point whose auto-init flag decides whether pending topic operations are synced.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    // Auto-init is on unless the app turns it off, as with the real SDK's default.
    private final boolean autoInitEnabled = true;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }
}
