/*
 * Holds an Android Context in a single read-only property.
 */
package app.credentials

import android.content.Context

class AndroidContextHolder(val context: Context)
