/*
 * Holds the helpers the my-services tests call. texts lists what the activity's window shows, and
 * myServicesLink builds a link under the my-services path through appLink. open shows a link
 * through MainActivity's navigator and waits for a fragment of type T, then for a text.
 */
package myservices

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import org.junit.Assert.assertTrue
import start.appLink
import start.find
import start.idleUntil
import start.shownTexts

/** What the my-services tests share: the screen's texts, the my-services links and opening one. */

internal fun texts(activity: FragmentActivity) = shownTexts(activity.window.decorView)

/** The my-services link of the router's paths (string resources, after the my-services one), followed by tail. */
internal fun myServicesLink(activity: FragmentActivity, vararg paths: Int, tail: String = "") =
    appLink(activity, R.string.deep_link_my_services, *paths, tail = tail)

/** Opens link, waits for the screen of type T and until it shows until. */
internal inline fun <reified T : Fragment> open(activity: FragmentActivity, link: String, until: String) {
    (activity as MainActivity).navigator.showScreen(link)
    // The first wait ensures the target screen exists before its text is awaited.
    idleUntil { find<T>(activity) != null }
    idleUntil { texts(activity).contains(until) }
    // The assertion checks both conditions again, and when they fail its message lists the
    // screen's texts.
    assertTrue(texts(activity).toString(), find<T>(activity) != null && texts(activity).contains(until))
}
