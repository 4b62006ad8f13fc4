/*
 * Shows short messages, given as text or a string resource, through a ToastMessage.
 */
package app.feedback

import hu.ixvoza.apps.widget.toastmessage.ToastMessage

interface ToastDisplay {
    fun showText(text: String,  duration: Int)
    fun showResource(resId: Int?,  duration: Int)
    fun setToastMessage(toastMessage: ToastMessage)
}
