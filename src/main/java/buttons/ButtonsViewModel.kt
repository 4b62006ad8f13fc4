/*
 * Four observable texts for the layout and two handlers, confirm and cancel, for its buttons; each
 * getter returns LiveData, so the layout follows later changes.
 */
package buttons

import androidx.lifecycle.LiveData

/**
 * What a two-button confirm layout (ButtonsBinding) reads and calls: the button texts, the body
 * and the auto-ellipsized texts, and the confirm and cancel actions.
 */
interface ButtonsViewModel {
    fun getPrimaryText(): LiveData<String>
    fun getSecondaryText(): LiveData<String>
    fun getBodyText(): LiveData<String>
    fun getEllipsizeText(): LiveData<String>

    fun confirm()
    fun cancel()
}
