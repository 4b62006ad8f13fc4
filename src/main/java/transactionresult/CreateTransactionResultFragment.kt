/*
 * Shows the status of a newly created payment transaction. createViewModel obtains
 * CreateTransactionResultViewModel, stores it as viewModel and passes the "paymentoperation"
 * argument, which is null when absent. onActivityCreated calls retryPayment on every activity
 * creation, including after a restore. onViewCreated binds the view model, collapses the tray and
 * hides the toolbar. It then maps three events to navigator calls: success to refreshContent,
 * failure to clearBackStack, and a message with a link to showScreen. setupObservers performs the
 * injection that onViewCreated relies on.
 */
package transactionresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.FragmentCreateTransactionResultBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.createtransactionresult.CreateTransactionResultViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject
import resultcontract.ResultContract

/**
 * Status of a payment transaction just created (the name the router gives it): the link names the
 * operation; the layout's buttons go on or finish through the view model, and finishing closes the
 * screen.
 */
class CreateTransactionResultFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: FragmentCreateTransactionResultBinding

    lateinit var viewModel: ResultContract

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Unlike the tariff and delete result screens, no saved-state check guards the call below,
        // so it also runs after a recreation.
        super.onActivityCreated(savedInstanceState)
        // The first status fetch waits for this first retry.
        viewModel.retryPayment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreateTransactionResultBinding.inflate(inflater, container, false)
        // Limits binding updates to the lifetime of the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // The result carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // The finish button of a failed transaction (Vissza) goes back one screen in the sheet, to the
        // payment that failed; otherwise it closes the sheet. The proceed button opens the result's link
        // (the card page of a transaction that asks for more).
        observe(viewModel.successEvent()) { mainNavigator.refreshContent() }
        // Success and failure arrive as separate event streams, each mapped to a single navigator
        // call.
        observe(viewModel.failureEvent()) { mainNavigator.clearBackStack() }
        // A null link is ignored, so only a message that carries one navigates.
        observe(viewModel.messageEvent()) { link -> link?.let { mainNavigator.showScreen(it) } }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[CreateTransactionResultViewModel::class.java]
        viewModel = model
        // Unlike the tariff screen, there is no orEmpty here: a missing argument reaches
        // setOperationType as null.
        model.setOperationType(arguments?.getString("paymentoperation"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_create_transaction_result)

    override fun getSectionName() = getString(R.string.section_name_bills)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
