/*
 * Stand-in for com.google.firebase.crashlytics.AnalyticsDeferredProxy (Firebase Crashlytics),
 * which no registry here serves: holds the breadcrumb source (disabled until analytics is
 * available), the handlers registered while it was disabled, so they can be handed on later, and
 * the event logger set once analytics is available.
 */
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.BlockingAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsDeferredProxy {
    public volatile BreadcrumbSource breadcrumbSource = new DisabledBreadcrumbSource();
    public final List<BreadcrumbHandler> breadcrumbHandlerList = new ArrayList<>();
    public volatile BlockingAnalyticsEventLogger eventRecorder;
}
