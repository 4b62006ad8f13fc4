/*
 * Lists the offers of one channel in a RecyclerView. createViewModel obtains OffersViewModel and
 * selects the channel from the "channel" argument. onViewCreated builds OffersAdapter, registers
 * it on the view lifecycle and refills it whenever the view model's items change. Tile and offer
 * clicks open their links through mainNavigator, and the toolbar shows the offers title with a
 * back button.
 */
package offerchannels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.BaseOffersListBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.offers.OffersViewModel
import hu.ixvoza.apps.myvodafone.ui.offers.adapter.OffersAdapter
import offersview.OffersActions

/**
 * The offers of a channel (the link's "channel"): the tile carousel, the offers (the first few,
 * the rest behind "show more") or a message; a tile or an offer opens its link.
 */
class OfferChannelIndexFragment : ThemedFragment() {

    lateinit var mainNavigator: MainNavigator

    lateinit var trayUpdater: TrayController

    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: BaseOffersListBinding

    lateinit var viewModel: OffersActions

    private lateinit var offersAdapter: OffersAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseOffersListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first callback handles carousel tiles and the second handles offer rows; a null tile
        // or a missing link does nothing.
        offersAdapter = OffersAdapter(
            { tile -> tile?.carouselLink?.let { mainNavigator.showScreen(it) } },
            { offer -> offer.link?.let { mainNavigator.showScreen(it) } },
        )
        // Registered on the view lifecycle, not the fragment's, so its events stop with each
        // destroyed view and the next view registers a new adapter.
        viewLifecycleOwner.lifecycle.addObserver(offersAdapter)
        binding.offersList.layoutManager = LinearLayoutManager(context)
        binding.offersList.adapter = offersAdapter
        // The whole list is replaced and redrawn on each emission; an empty list empties the
        // screen.
        observe(viewModel.observeItems()) { items ->
            offersAdapter.offerItems.clear()
            offersAdapter.offerItems.addAll(items)
            offersAdapter.notifyDataSetChanged()
        }
        toolbarUpdater.show(title = getString(R.string.dashboard_offers_title), showBack = true, showClose = false)
        trayUpdater.setExpanded(false)
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[OffersViewModel::class.java]
        viewModel = model
        // A missing "channel" argument passes null to selectChannel.
        model.selectChannel(arguments?.getString("channel"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_offers)

    override fun getSectionName() = getString(R.string.section_name_my_offers_or_good_things)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
