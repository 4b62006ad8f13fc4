/*
 * Two LiveData flags drive the error and the save button, and submit takes the name as typed.
 */
package app.cardmodify

import androidx.lifecycle.LiveData

/**
 * The card rename view model as the rename form's binding sees it: whether the name error shows,
 * whether save is enabled, and the save of the typed name.
 */
interface CardModifyViewModel {
    fun alertVisible(): LiveData<Boolean>
    fun saveEnabled(): LiveData<Boolean>
    fun submit(name: String)
}
