/*
 * Tests accepting and declining offers: each test signs in, opens a channel's offer list by deep
 * link, and drives details, confirm and result through actOnOffer. It then compares the shown
 * texts with Backend.state().offerState for the offer's id. Backend is restarted around every
 * test, so each starts with every offer still open. tappable finds the list row that holds an
 * offer's name, because the row rather than its text is what reacts to a tap. Waits come before
 * every tap and shot, and the result is recognised as DortaRenFragment being present.
 */
package offers

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.DashboardFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import dortaren.DortaRenFragment
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import offer.details.OfferDetailsFragment
import offerchannels.OfferChannelIndexFragment
import offerconfirm.OfferOperationConfirmFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.appLink
import start.Screens
import start.find
import start.button
import start.idleUntil
import start.shown
import start.shownTexts
import start.signIn
import start.tapEnabled

/**
 * Signs in against the backend stand-in and opens the offers of channel G through the navigator with the
 * router's offer link, which lists them as it opens. Tapping an offer opens its details, whose
 * Activate (or Decline) button leads through the operation confirm to the result screen; the backend then
 * holds the offer as accepted (or declined) and the list, opened again, no longer offers it. A channel H
 * offer's result takes the confirm's place, and closed, it leaves the offer's details showing the offer accepted. Each screen is
 * drawn to `screens.dir` (default target/screens) as offers-NN-name.png. The result texts are those of the
 * app's (Hungarian) configuration.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OffersTest {

    @Before
    fun startBackend() {
        // Both the backend and the key store replacement must be in place before signIn.
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()

    /**
     * Collects the texts of the whole window, so it sees dialogs and overlays as well as the top
     * fragment.
     */
    private fun texts(activity: FragmentActivity) = shownTexts(activity.window.decorView)

    /** The innermost view under view that reacts to a tap and shows text. */
    private fun tappable(view: View, text: String): View? {
        // Subtrees that do not contain the text are pruned at once, which keeps the search off
        // unrelated rows.
        if (!shownTexts(view).contains(text)) return null
        // Children are searched first and the first match wins. For example, a clickable row
        // holding a plain TextView returns the row: the TextView has no click listener, so it
        // yields null and the row itself is chosen.
        val inner = (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it), text) } }
        return inner ?: view.takeIf { it.hasOnClickListeners() }
    }

    /** Opens the offers of the channel (G unless told) and waits until they show `until`. */
    private fun openOffers(activity: FragmentActivity, until: String, channel: String = "G") {
        // For example, channel "H" gives the offer link followed by "/H".
        val link = appLink(activity, R.string.deep_link_offer, tail = "/$channel")
        (activity as MainActivity).navigator.showScreen(link)
        idleUntil { find<OfferChannelIndexFragment>(activity) != null }
        // The second wait makes sure the list holds the given name, not just that the fragment
        // exists.
        idleUntil { texts(activity).contains(until) }
    }

    /** From the shown list, opens the offer named name, taps action on its details and yes on the confirm. */
    private fun actOnOffer(activity: FragmentActivity, shots: Screens, name: String, action: String) {
        // The search is limited to the list, so the same name appearing elsewhere on screen cannot
        // be tapped.
        val list = find<OfferChannelIndexFragment>(activity)!!.binding.offersList
        tappable(list, name)!!.tapEnabled()
        idleUntil { find<OfferDetailsFragment>(activity) != null && button(activity.window.decorView, action) != null }
        shots.shoot(activity, "details")
        button(activity.window.decorView, action)!!.tapEnabled()
        idleUntil { find<OfferOperationConfirmFragment>(activity) != null }
        // The confirm shows the name inside a longer sentence, so it is matched with contains and
        // not by equality.
        idleUntil { texts(activity).any { it.contains(name) } }
        shots.shoot(activity, "confirm")
        find<OfferOperationConfirmFragment>(activity)!!.binding.confirmButton.tapEnabled()
        // actOnOffer returns as soon as DortaRenFragment appears; callers wait for its text or
        // state themselves.
        idleUntil { find<DortaRenFragment>(activity) != null }
    }

    @Test
    fun acceptingAnOfferShowsItActiveAndTheListNoLongerOffersIt() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("offers-")
        openOffers(activity, "Roaming pass")
        shots.shoot(activity, "list")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Double data weekend", "Roaming pass")))

        actOnOffer(activity, shots, "Roaming pass", "Activate")
        idleUntil { texts(activity).contains("Az ajánlat aktív") }
        shots.shoot(activity, "result")
        assertTrue(texts(activity).toString(), texts(activity).contains("Az ajánlat aktív"))
        // OF-2 is the id under which Backend records the "Roaming pass" offer tapped above.
        assertEquals("accepted", Backend.state().offerState("OF-2"))

        find<DortaRenFragment>(activity)!!.binding.primaryButton.tapEnabled()
        idleUntil { find<DortaRenFragment>(activity) == null }
        // Opened again, the list no longer offers it.
        openOffers(activity, "Double data weekend")
        // The list is awaited until the accepted offer drops out, so the assertions below see the
        // reloaded list.
        idleUntil { !texts(activity).contains("Roaming pass") }
        shots.shoot(activity, "list-after")
        assertTrue(texts(activity).toString(), texts(activity).contains("Double data weekend"))
        assertFalse(texts(activity).toString(), texts(activity).contains("Roaming pass"))
    }

    @Test
    fun decliningAnOfferShowsTheDeclinedState() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("offers-decline-")
        openOffers(activity, "Double data weekend")
        actOnOffer(activity, shots, "Double data weekend", "Decline")
        idleUntil { texts(activity).contains("Az ajánlatot elutasítottad") }
        shots.shoot(activity, "result")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Elutasítás", "Az ajánlatot elutasítottad")))
        // The declined offer is OF-1, the "Double data weekend" tapped above.
        assertEquals("declined", Backend.state().offerState("OF-1"))
    }

    /** The result of a channel H offer takes the confirm's place; closed, it leaves the offer's details showing it accepted. */
    @Test
    fun aClosedResultLeavesTheDetailsOfTheAcceptedOffer() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("offers-h-")
        openOffers(activity, "Home TV bundle", channel = "H")
        actOnOffer(activity, shots, "Home TV bundle", "Activate")
        // The wait needs both the recorded acceptance and a visible close button, so the tap below
        // acts on a finished result.
        idleUntil { Backend.state().offerState("OF-3") == "accepted" && find<DortaRenFragment>(activity)!!.binding.primaryButton.isShown }
        shots.shoot(activity, "result")
        assertEquals(null, find<OfferOperationConfirmFragment>(activity))
        assertEquals("accepted", Backend.state().offerState("OF-3"))

        find<DortaRenFragment>(activity)!!.binding.primaryButton.tapEnabled()
        // The button label changing from Activate to Activated shows the details reloaded the
        // accepted state.
        idleUntil { find<DortaRenFragment>(activity) == null && button(activity.window.decorView, "Activated") != null }
        shots.shoot(activity, "details-after")
        assertEquals(null, find<OfferOperationConfirmFragment>(activity))
        assertTrue(find<OfferDetailsFragment>(activity) != null)
        // Activated must be present and Activate absent at the same time, so a details screen that
        // still offers the offer fails.
        assertTrue(texts(activity).toString(), button(activity.window.decorView, "Activated") != null && button(activity.window.decorView, "Activate") == null)
    }
}
