/*
 * Implementers supply the eight LiveData values and confirmTopUp; the default getters below
 * re-expose some of them under the binding's names by returning the same LiveData objects, so both
 * names always show the same value.
 */
package confirmscreen

import androidx.lifecycle.LiveData

/**
 * The top-up confirmation screen's view of its view model: the texts of the summary and the
 * confirmation that submits the top-up.
 */
interface TopUpConfirmActions {
    val title: LiveData<Int>
    val description: LiveData<String>
    val amountText: LiveData<String>
    val isButtonVisible: LiveData<Boolean>
    val subtitle: LiveData<String>
    val buttonText: LiveData<String>
    val footnote: LiveData<String>
    val navigationEvent: LiveData<String>

    fun confirmTopUp()

    /**
     * The summary binding's names: the contact row (labelText) shows only for a top-up for
     * someone else (isButtonVisible), the expiry label as title, the payment method as subtitle,
     * the top-up button's caption as footer.
     */
    fun getLabelVisible(): LiveData<Boolean> = isButtonVisible
    fun getTitleText(): LiveData<String> = buttonText
    fun getLabelText(): LiveData<String> = description
    fun getFooterText(): LiveData<String> = footnote
    fun getSubtitleText(): LiveData<String> = subtitle
    /**
     * Forwards to confirmTopUp, so overriding confirmTopUp changes the click as well, while
     * overriding this method changes only the click.
     */
    fun onConfirmClick() = confirmTopUp()
}
