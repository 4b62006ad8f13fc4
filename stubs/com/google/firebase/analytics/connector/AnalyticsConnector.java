/*
 * Stand-in for com.google.firebase.analytics.connector.AnalyticsConnector (Firebase Analytics
 * interop), which no registry here serves: registers a listener under an origin name and returns
 * a handle, or null when the registration is refused.
 */
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {

    AnalyticsConnectorHandle register(String origin, AnalyticsConnectorListener listener);

    /** Receives the analytics events of the origin it was registered under. */
    interface AnalyticsConnectorListener {
    }

    /** A registration that was accepted. */
    interface AnalyticsConnectorHandle {
    }
}
