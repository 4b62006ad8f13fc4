/*
 * Shows the confirm step for an offer operation and reacts to the view model's events.
 * createViewModel passes the channel, id and operation from the arguments. onViewCreated binds the
 * view model to the layout, shows its title in a toolbar with a close button, opens each
 * navigation link and refreshes the content on a finish event.
 */
package offerconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.OfferOperationConfirmBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.offeroperationconfirm.OfferOperationConfirmViewModel

/**
 * Offer operation confirm: asks whether the offer of the link (channel, id, operation) should be
 * activated or declined; yes opens the operation result, no closes the screen.
 */
class OfferOperationConfirmFragment : ThemedFragment() {

    lateinit var mainNavigator: MainNavigator

    lateinit var trayUpdater: TrayController

    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: OfferOperationConfirmBinding

    /**
     * Typed as the contract and assigned in createViewModel, before onViewCreated binds it.
     */
    lateinit var viewModel: OfferOperationConfirmViewModelContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_operation_confirm, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // The toolbar is shown again with each new title, with close but no back.
        observe(viewModel.getTitle()) { title -> toolbarUpdater.show(title = title, showBack = false, showClose = true) }
        observe(viewModel.navigationEvents) { link -> mainNavigator.showScreen(link) }
        // The finish event carries no data; refreshContent is its whole effect here.
        observe(viewModel.finishEvents) { mainNavigator.refreshContent() }
        trayUpdater.setExpanded(false)
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[OfferOperationConfirmViewModel::class.java]
        viewModel = model
        // Missing arguments become empty strings because setParameters takes non-null values; a
        // link with no id passes "" as offerId.
        model.setParameters(arguments?.getString("channel") ?: "", arguments?.getString("id") ?: "", arguments?.getString("offeroperation") ?: "")
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_offer_operation_confirm)

    override fun getSectionName() = getString(R.string.section_name_my_offers_or_good_things)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
