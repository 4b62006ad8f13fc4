/*
 * Sends log calls to Firebase. Warnings and errors become analytics events named log_warning and
 * log_error, which carry the message, the tag and the exception message. Any throwable is also
 * recorded in Crashlytics, whatever the priority.
 */
package app.analytics2

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.logging.Logger2

/**
 * Logging implementation for Firebase.
 */
class AnalyticsLogTree(context: Context) : Logger2.LogTree() {

    private val analytics: FirebaseAnalytics

    init {
        this.analytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(context.applicationContext)
    }

    override fun write(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        when (priority) {
            Log.WARN -> {
                analytics.logEvent("log_warning", buildLogBundle(tag, message, throwable))
            }
            Log.ERROR -> {
                analytics.logEvent("log_error", buildLogBundle(tag, message, throwable))
            }
        }
        // This runs after the when, so a throwable logged at DEBUG or INFO still reaches
        // Crashlytics even though no analytics event is sent.
        throwable?.let { FirebaseCrashlytics.getInstance().recordException(it) }
    }

    private fun buildLogBundle(tag: String?, message: String, throwable: Throwable?): Bundle {

        // Each value keeps only its first 100 characters, so a 250-character message is sent as
        // characters 0 to 99.
        val bundle = bundleOf(
                "message" to message.take(100)
        )

        tag?.let {
            bundle.putString(
                    "tag",
                    it.take(100)
            )
        }

        throwable?.let { t ->
            bundle.putString(
                    "exception_message",
                    t.message?.take(100)
            )
        }
        return bundle
    }
}
