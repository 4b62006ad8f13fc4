/*
 * Reads the view model at call time, so the picker gets the latest selection and currency label
 * with each refill.
 */
package app.topup.viewmodel

/**
 * Puts the formatted top-up amounts into the amount picker, with the view model's selected index
 * (the middle item when none) and currency label.
 */
class AmountLabelsObserver(private val fragment: TopUpFragment) : (List<String>?) -> Unit {
    override fun invoke(labels: List<String>?) {
        val items = labels.orEmpty()
        val viewModel = fragment.viewModel
        // With five labels and no selection, index 5 / 2 = 2 is preselected; a null list gives an
        // empty picker with index 0.
        fragment.binding.amountPickerView.setItems(items, viewModel.selectedAmountIndex.value ?: items.size / 2, viewModel.message.value ?: "")
    }
}
