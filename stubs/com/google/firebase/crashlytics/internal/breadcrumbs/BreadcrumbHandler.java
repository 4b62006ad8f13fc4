/*
 * Stand-in for com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler (Firebase
 * Crashlytics), which no registry here serves: receives each breadcrumb message.
 */
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
