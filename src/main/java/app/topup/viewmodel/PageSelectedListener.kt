/*
 * Forwards the picker's index to onAmountSelected with no range check; the view model interprets
 * it.
 */
package app.topup.viewmodel

/**
 * Hands the amount the user scrolled to in the amount picker (its item index) to the view model.
 */
class PageSelectedListener(private val fragment: TopUpFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.viewModel.onAmountSelected(index)
    }
}
