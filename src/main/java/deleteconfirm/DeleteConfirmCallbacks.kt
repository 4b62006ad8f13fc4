/*
 * The contract of the recurring payment delete confirm screen's view model.
 */
package deleteconfirm

import app.preferences.SingleLiveEvent

/**
 * What the recurring payment delete confirm screen reads and calls: the deep link to go on to, and
 * the confirm action that emits it.
 */
interface DeleteConfirmCallbacks {
    val message: SingleLiveEvent<String>

    /**
     * Returns nothing; the link arrives through message.
     */
    fun confirmDelete()
}
