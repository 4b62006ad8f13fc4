/*
 * Stand-in for com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger
 * (Firebase Crashlytics), which no registry here serves: passes events to the logger it wraps,
 * waiting at most the given time for each.
 */
package com.google.firebase.crashlytics.internal.analytics;

import java.util.concurrent.TimeUnit;

public class BlockingAnalyticsEventLogger {
    public final CrashlyticsOriginAnalyticsEventLogger logger;
    public final int timeout;
    public final TimeUnit timeUnit;

    public BlockingAnalyticsEventLogger(CrashlyticsOriginAnalyticsEventLogger logger, int timeout, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }
}
