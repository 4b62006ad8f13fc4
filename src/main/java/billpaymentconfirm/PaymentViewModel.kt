/*
 * Shows the bill payment confirm step as a fragment. createViewModel fetches BillConfirmViewModel;
 * onViewCreated binds this fragment and that view model to the layout, hides the toolbar and
 * observes two streams. The summary stream refreshes the layout's summary, and the navigation
 * stream opens each link through the main navigator. viewModel and the injected fields must be set
 * before onViewCreated reads them.
 */
package billpaymentconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SplitButtonsBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.billconfirm.BillConfirmViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject
import navigation.Navigator

/**
 * Bill payment confirm step (the name the router and the navigator give it): shows the amount and
 * the payment method, the layout's buttons pay or close.
 */
class PaymentViewModel : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: SplitButtonsBinding

    /**
     * Holds the BillConfirmViewModel from createViewModel, seen here only through the Navigator
     * interface.
     */
    lateinit var viewModel: Navigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SplitButtonsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's buttons call the view model (details) and this fragment (header) directly.
        binding.header = this
        // The layout's variables can only be set after onCreateView has created the binding.
        binding.details = viewModel
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Each new summary replaces the layout's summary, and the binding redraws from it.
        observe(viewModel.getUiState()) { summary -> binding.summary = summary }
        // Each link the view model emits is the screen to open next.
        observe(viewModel.getNavigationEvents()) { link -> mainNavigator.showScreen(link) }
    }

    /**
     * Injects this fragment from MainActivity's component; under any other host activity the cast
     * fails.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[BillConfirmViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_bill_payment_confirm)

    override fun getSectionName() = getString(R.string.section_name_bills)

    /**
     * White, unlike the grey bills screens of the same section.
     */
    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
