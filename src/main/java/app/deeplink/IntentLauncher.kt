/*
 * Holds a session error source, a localization helper and an analytics tracker. Its static helper
 * starts an activity from an Intent and logs an error, instead of throwing, when no installed app
 * can handle the Intent.
 */
package app.deeplink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import app.analytics.FlaggedTrackingListener as AnalyticsTracker
import app.error.ErrorSource
import logging.Logger
import localization.LocalizationHelper

class IntentLauncher constructor(
    val sessionStore: ErrorSource,
    val preferences: LocalizationHelper,
    val analyticsTracker: AnalyticsTracker,
) {
    companion object {
        @JvmStatic
        fun startActivitySafely(
            that: IntentLauncher,
            intent: Intent,
            activity: Activity,
        ) {
            try {
                // Only ActivityNotFoundException is caught; other exceptions from startActivity
                // reach the caller.
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger.error("Could not start intent because there was no Application that could handle it. Intent: $intent")
            }
        }
    }
}
