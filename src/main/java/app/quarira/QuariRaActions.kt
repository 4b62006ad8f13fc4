/*
 * Lets the screen depend on two members only: it observes packageDiscounts and calls
 * loadPackageDiscounts to have it filled.
 */
package app.quarira

import androidx.lifecycle.LiveData
import app.discount.QuariRaItem

/**
 * What the package discount screen reads from its view model: the rows to show and the load
 * that fills them.
 */
interface QuariRaActions {
    val packageDiscounts: LiveData<List<QuariRaItem>>
    fun loadPackageDiscounts()
}
