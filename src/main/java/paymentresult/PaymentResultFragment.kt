/*
 * Shows a payment operation's result. createViewModel builds the fragment-scoped view model, hands
 * it the operation and transaction id from the arguments, and stores it. onActivityCreated then
 * starts polling on a fresh start, and onViewCreated binds the view model to the layout and closes
 * the screen through the navigator on each close event. The injected fields come from
 * setupObservers, and the later callbacks read them together with the lateinit viewModel.
 */
package paymentresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.PaymentResultBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.paymentresult.PaymentResultViewModel
import javax.inject.Inject
import paymentactions.PaymentResultActions

/**
 * Result of a bill payment, top-up or card operation (the name the router gives it): the link
 * carries the operation and the transaction id, whose status the view model polls.
 */
class PaymentResultFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: PaymentResultBinding

    lateinit var viewModel: PaymentResultActions

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A restored screen shows its saved result and does not poll again.
        if (savedInstanceState == null) {
            viewModel.startPolling()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the root to the container.
        binding = PaymentResultBinding.inflate(inflater, container, false)
        // With the view's lifecycle owner set, the bound LiveData stops updating the layout after
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads the view model directly, so the shown result changes whenever its
        // LiveData emits.
        binding.viewModel = viewModel
        // The result carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // The result's button closes it, as the app's other results close.
        observe(viewModel.getCloseEvents()) { mainNavigator.refreshContent() }
    }

    /**
     * The cast throws ClassCastException outside MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[PaymentResultViewModel::class.java]
        viewModel = model
        // Missing arguments become empty strings instead of null, so startOperation always
        // receives two non-null values; with no arguments at all, both are "".
        model.startOperation(arguments?.getString("paymentoperation").orEmpty(), arguments?.getString("id").orEmpty())
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_payment_result)

    override fun getSectionName() = getString(R.string.section_name_bills)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
