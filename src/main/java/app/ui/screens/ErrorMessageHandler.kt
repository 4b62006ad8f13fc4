/*
 * Maps each observed error key to localized text carrying one span, and stores the result in the
 * fragment's termsText.
 */
package app.ui.screens

import android.text.SpannableString
import android.text.Spanned

class ErrorMessageHandler(
    val fragment: LoginFragment,
) : Function1<String?, Unit> {
    /**
     * The error key is shown as localized text in the error view (termsText); the text opens the
     * view model's link through NavigationLinkSpan. A null key clears it.
     */
    override fun invoke(errorKey: String?) {
        fragment.termsText.value = errorKey?.let {
            SpannableString(fragment.localizationHelper.getText(it)).apply {
                // The range 0 to length makes the whole message tappable, and the exclusive flags
                // keep the span from growing over text inserted at its edges.
                setSpan(NavigationLinkSpan(fragment), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
