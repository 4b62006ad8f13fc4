/*
 * Lets an activity launch an intent and return its result code and data.
 */
package keystore

import android.content.Intent

interface ButtonAction {

    fun startForResult(intent: Intent, callback: (Int, Intent?) -> Unit)

}
