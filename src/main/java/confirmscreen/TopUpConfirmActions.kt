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
}
