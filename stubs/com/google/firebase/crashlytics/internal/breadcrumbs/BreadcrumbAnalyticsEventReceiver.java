/*
 * Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbAnalyticsEventReceiver
 * (Firebase Crashlytics), which no registry here serves: the breadcrumb source fed by analytics
 * events; it hands them to its one registered handler.
 */
package com.google.firebase.crashlytics.internal.breadcrumbs;

public class BreadcrumbAnalyticsEventReceiver implements BreadcrumbSource {
    public volatile BreadcrumbHandler listener;

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
        listener = breadcrumbHandler;
    }
}
