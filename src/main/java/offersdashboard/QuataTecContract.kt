/*
 * Declares the offers dashboard view model: a LiveData of QuataTecMenuItem lists and the loadMenu
 * call.
 */
package offersdashboard

import androidx.lifecycle.LiveData
import dashboard.QuataTecMenuItem

/**
 * What the offers dashboard screen reads from its view model: the offer menu items, and the call
 * that loads the offers menu.
 */
interface QuataTecContract {
    fun getMenuItems(): LiveData<List<QuataTecMenuItem>>
    fun loadMenu()
}
