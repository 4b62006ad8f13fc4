/*
 * Forwards text and resource messages to a ToastMessage, which must be set before either show
 * call.
 */
package app.feedback

import hu.ixvoza.apps.widget.toastmessage.ToastMessage

class ToastDisplayImpl: ToastDisplay {
    private lateinit var toastMessage: ToastMessage

    override fun setToastMessage(toastMessage: ToastMessage) {
        this.toastMessage = toastMessage
    }

    override fun showText(text: String, duration: Int) {
        toastMessage.showMessage(text, duration)
    }

    override fun showResource(resId: Int?, duration: Int) {
        val message = toastMessage
        // A null id shows nothing; otherwise the text is looked up from the ToastMessage's own
        // resources.
        if (resId != null)
            message.showMessage(message.resources.getString(resId), duration)
    }
}
