/*
 * Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
 * (Firebase Crashlytics), which no registry here serves: the source in place while no analytics
 * is available; it ignores registrations.
 */
package com.google.firebase.crashlytics.internal.breadcrumbs;

public class DisabledBreadcrumbSource implements BreadcrumbSource {
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler breadcrumbHandler) {
    }
}
