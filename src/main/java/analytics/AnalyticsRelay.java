/*
 * Wraps one analytics logger, exposed as a public final field for callers to log through.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Hands analytics events on to the analytics SDK's logger. */
public final class AnalyticsRelay {
    public final FirebaseAnalytics logger;

    public AnalyticsRelay(FirebaseAnalytics logger) {
        this.logger = logger;
    }
}
