/*
 * Passes each search text change to the view model, then flips the input's end icon only when the
 * query goes between empty and non-empty. selectedPosition holds the previous query length, and a
 * null text counts as empty.
 */
package app.subscriptions

import androidx.core.content.ContextCompat
import hu.ixvoza.apps.myvodafone.R
import kotlin.jvm.internal.Lambda

class OnSearchTextChanged(private val fragment: SubscriptionsFragment)
    : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as String?
        fragment.viewModel.updateSearchText(it)
        val query = it ?: ""
        // For example, previous length 0 and new "ab" sets ic_x_black; previous length 2 and new
        // "" sets ic_search_black; any other case keeps the icon.
        if (query.isNotEmpty() && fragment.selectedPosition == 0) {
            val inputLayout = fragment.binding.inputLayout
            inputLayout.endIconDrawable = ContextCompat.getDrawable(inputLayout.context, R.drawable.ic_x_black)
        } else if (query.isEmpty() && fragment.selectedPosition > 0) {
            val inputLayout = fragment.binding.inputLayout
            inputLayout.endIconDrawable = ContextCompat.getDrawable(inputLayout.context, R.drawable.ic_search_black)
        }
        fragment.selectedPosition = query.length
    }
}
