/*
 * Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource (Firebase
 * Crashlytics), which no registry here serves: a source that breadcrumb handlers register with.
 */
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler);
}
