/*
 * Exposes only validate, which returns nothing, so any outcome must reach the screen another way.
 */
package app.ui

/** The view model of a TariffAllowancesViewHolder form: checks the entered values. */
interface TariffAllowancesViewModel {
    fun validate()
}
