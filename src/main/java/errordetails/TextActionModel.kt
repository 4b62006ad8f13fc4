/*
 * errorCode may be null; errorMessage is read-only to the view.
 */
package errordetails

import androidx.lifecycle.LiveData

/**
 * Login error details screen: the message shown for the error code it is given.
 */
interface TextActionModel {
    val errorMessage: LiveData<String>

    fun onErrorCodeChanged(errorCode: String?)
}
