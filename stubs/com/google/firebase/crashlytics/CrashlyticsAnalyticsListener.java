/*
 * Stand-in for com.google.firebase.crashlytics.CrashlyticsAnalyticsListener (Firebase
 * Crashlytics), which no registry here serves: the analytics listener Crashlytics registers; it
 * passes events on to the breadcrumb relay and the event forwarder set on it.
 */
package com.google.firebase.crashlytics;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbAnalyticsEventReceiver;

public class CrashlyticsAnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public volatile BreadcrumbAnalyticsEventReceiver relay;
    public volatile BlockingAnalyticsEventLogger forwarder;
}
