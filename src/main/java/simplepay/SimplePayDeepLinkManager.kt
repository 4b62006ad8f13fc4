/*
 * Keeps at most one operation at a time: each map call replaces the last one, and pathFor reads it
 * without clearing it, so repeated calls reuse it until the next map.
 */
package simplepay

import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkBuilder
import navigation.DeepLinks

/**
 * Remembers the payment operation whose page was opened in the browser, so the exit link that
 * brings the user back with only a state can be turned into that operation's result screen link.
 */
class SimplePayDeepLinkManager(private val deepLinks: DeepLinkBuilder) {
    private var paymentOperation: String? = null

    fun map(paymentOperation: String) {
        this.paymentOperation = paymentOperation
    }

    /**
     * The simple result link of the remembered operation with the state of the exit link's screen;
     * null when either is missing.
     */
    fun pathFor(screen: Fragment): String? {
        val operation = paymentOperation ?: return null
        val state = screen.arguments?.getString("state") ?: return null
        // Example: after map("p1") and a screen whose state argument is "ok", the result link gets
        // p1 and ok as its paymentoperation and state path parameters.
        return DeepLinks.buildDeepLinkDefaults(
            deepLinks.simpleResultLink(),
            pathParams = mapOf("(paymentoperation)" to operation, "(state)" to state)
        )
    }
}
