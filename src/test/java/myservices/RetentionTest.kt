package myservices

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.dashboard.DashboardFragment
import app.quarira.QuariRaFragment
import backend.Backend
import devicekeystore.AndroidKeyStoreStandIn
import devices.DevicesFragment
import dortaren.DortaRenFragment
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import lanvano.LanvaNoFragment
import app.consents.SettingsConsentsFragment
import offer.details.OfferDetailsFragment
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
import retention.RetentionFragment
import start.appLink
import start.Screens
import start.button
import start.find
import start.idleUntil
import start.pullToRefresh
import start.shown
import start.shownTexts
import start.signIn
import start.tapEnabled

/**
 * Signs in against the backend stand-in and opens, through the navigator with the router's links, the
 * retention tab of my services (after the devices tab, in the same host), the package discount and the
 * loyalty programme's landing: each shows what the stand-in serves for the subscription as it opens. Screens are drawn to `screens.dir` (default
 * target/screens) as retention-NN-name.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RetentionTest {

    @Before
    fun startBackend() {
        Backend.start()
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stopBackend() = Backend.stop()


    @Test
    fun retentionDiscountAndLoyaltyLandingShowTheStandInsData() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("retention-")

        // Devices is opened first so that retention then replaces it in the same host, which the
        // null check on DevicesFragment confirms.
        open<DevicesFragment>(activity, myServicesLink(activity, R.string.deep_link_my_services_devices), "SIM card")
        open<RetentionFragment>(activity, myServicesLink(activity, R.string.deep_link_my_services_retention), "Stay with us")
        shots.shoot(activity, "retention")
        assertEquals(null, find<DevicesFragment>(activity))
        // The open offers of channel G, the contract tile and the benefits (the tariff).
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Double data weekend", "Roaming pass", "Your contract",
            "36301234567", "Renew", "Your benefits", "Mobile 10GB", "Unlimited calls and texts, 10 GB data")))

        // The package discount's link comes from appLink, not from the my-services path.
        open<QuariRaFragment>(activity, appLink(activity, R.string.deep_link_package_discount), "Loyalty discount")
        shots.shoot(activity, "discount")
        // 10% of the tariff's fee, no add-on active.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Package discount", "10%", "Mobile 10GB",
            "More services, bigger discount", "Add a service to raise your discount.")))

        // The landing's link is made of two path resources, good things followed by its landing
        // page.
        open<LanvaNoFragment>(activity, appLink(activity, R.string.deep_link_good_things, R.string.deep_link_good_things_landing), "Join")
        shots.shoot(activity, "loyalty")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf(activity.getString(R.string.good_things_landing_title),
            activity.getString(R.string.good_things_landing_subtitle), activity.getString(R.string.good_things_landing_first_description))))
        // Join opens the loyalty programme's consents, where the customer joins.
        button(activity.window.decorView, "Join")!!.tapEnabled()
        idleUntil { find<SettingsConsentsFragment>(activity) != null && texts(activity).contains("Loyalty programme") }
        shots.shoot(activity, "loyalty-join")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Loyalty programme", "Membership in the loyalty programme")))
    }

    /** The innermost view under view that reacts to a tap and shows text. */
    private fun tappable(view: View, text: String): View? {
        // A subtree that does not show the text is pruned at once, so the search descends only
        // into matching branches.
        if (!shownTexts(view).contains(text)) return null
        // Children are searched before the view itself, so the deepest match wins.
        val inner = (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it), text) } }
        // With no matching child, the view is returned only if it has click listeners. Otherwise
        // the parent tries next, and the result is null if nothing in the subtree is clickable.
        return inner ?: view.takeIf { it.hasOnClickListeners() }
    }

    /** An offer's tile opens its details; declined there, the retention tab, opened again, no longer offers it. */
    @Test
    fun anOfferDeclinedFromTheRetentionTabLeavesItsOffers() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val shots = Screens("retention-decline-")
        val retention = myServicesLink(activity, R.string.deep_link_my_services_retention)
        open<RetentionFragment>(activity, retention, "Roaming pass")
        // The offer's tile opens its details, whose Decline the confirm carries out.
        tappable(find<RetentionFragment>(activity)!!.binding.recyclerView, "Roaming pass")!!.tapEnabled()
        idleUntil { find<OfferDetailsFragment>(activity) != null && button(activity.window.decorView, "Decline") != null }
        shots.shoot(activity, "details")
        button(activity.window.decorView, "Decline")!!.tapEnabled()
        // The confirm is awaited until its text names the offer, so the confirm button acts on
        // this offer.
        idleUntil { find<OfferOperationConfirmFragment>(activity) != null && texts(activity).any { it.contains("Roaming pass") } }
        find<OfferOperationConfirmFragment>(activity)!!.binding.confirmButton.tapEnabled()
        idleUntil { find<DortaRenFragment>(activity) != null }
        find<DortaRenFragment>(activity)!!.binding.primaryButton.tapEnabled()
        idleUntil { find<DortaRenFragment>(activity) == null }
        assertEquals("declined", Backend.state().offerState("OF-2"))
        // The tab is reopened and waited for on the offer that remains. The extra wait then covers
        // a list that still showed the declined one.
        open<RetentionFragment>(activity, retention, "Double data weekend")
        idleUntil { !texts(activity).contains("Roaming pass") }
        shots.shoot(activity, "after")
        assertFalse(texts(activity).toString(), texts(activity).contains("Roaming pass"))
    }

    /** A refresh that fails (the stand-in in maintenance answers 503) replaces the list by an empty one. */
    @Test
    fun aFailedFetchEmptiesTheRetentionTab() {
        val activity = signIn(Backend.USERNAME, Backend.PASSWORD)
        idleUntil { shown(activity) is DashboardFragment }
        val retention = myServicesLink(activity, R.string.deep_link_my_services_retention)
        open<RetentionFragment>(activity, retention, "Stay with us")
        // Maintenance is turned on only after the first load has succeeded, so just the refresh
        // fails.
        Backend.state().setMaintenance(true)
        pullToRefresh(activity)
        val list = find<RetentionFragment>(activity)!!.binding.recyclerView
        // The wait is on the adapter's count, because an emptied list draws no rows to read texts
        // from.
        idleUntil { list.adapter!!.itemCount == 0 }
        Screens("retention-error-").shoot(activity, "emptied")
        // The tab stays, its list emptied.
        assertTrue(find<RetentionFragment>(activity) != null)
        assertEquals(0, list.adapter!!.itemCount)
        // The title Stay with us is gone together with the list, so it is drawn as one of the
        // list's rows.
        assertFalse(texts(activity).toString(), texts(activity).contains("Stay with us"))
    }
}
