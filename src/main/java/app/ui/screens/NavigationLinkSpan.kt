/*
 * Clickable span that, when tapped, opens the screen for the view model's termsText value as it
 * stands at that moment.
 */
package app.ui.screens

import android.text.style.ClickableSpan
import android.view.View

class NavigationLinkSpan(
    val fragment: LoginFragment,
) : ClickableSpan() {
    override fun onClick(view: View) {
        fragment.mainNavigator.showScreen(fragment.viewModel
            .termsText
            .value)
    }
}
