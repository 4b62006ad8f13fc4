/*
 * Ignores the emitted value and reuses AmountLabelsObserver, which reads the current message back
 * from the view model.
 */
package app.topup.viewmodel

/**
 * The message is the currency label shown after each amount: the picker is filled again with the
 * current amounts so they carry the new label.
 */
class MessageObserver(private val fragment: TopUpFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        AmountLabelsObserver(fragment).invoke(fragment.viewModel.amountLabels.value)
    }
}
