/*
 * Screen for topping up an arbitrary amount. createViewModel gets the TopUpFreeAmountViewModel
 * from the provider and keeps it as viewModel, and onCreateView inflates the form. onViewCreated
 * gives the binding this fragment and the view model, and fills a horizontal payment method list.
 * It also observes three streams: the title goes to the toolbar, the selected payment method to
 * the adapter, and each navigation link to the main navigator. Injection happens in
 * setupObservers, which must run before onViewCreated reads the injected navigator and
 * controllers.
 */
package topupamount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.AlertFormBinding2
import app.main.MainNavigator
import app.payment2.PaymentMethodAdapter
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import freeamountscreen.TopUpFreeAmountActions
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.topupfreeamount.TopUpFreeAmountViewModel
import javax.inject.Inject

/**
 * Top-up with a freely typed amount (the name the router and the navigator give it): the amount
 * field, the payment method selector and the submit button of the layout go to the view model.
 */
class AlertState : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: AlertFormBinding2

    lateinit var viewModel: TopUpFreeAmountActions

    lateinit var paymentMethodAdapter: PaymentMethodAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertFormBinding2.inflate(inflater, container, false)
        // Bound LiveData is observed only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's submit button calls this fragment (state) and the view model (action).
        binding.state = this
        binding.action = viewModel
        // Collapses the tray. Unlike the screens that hide the toolbar, this one shows the toolbar
        // with the view model's title.
        trayUpdater.setExpanded(false)

        // The view model tells the three kinds of payment method apart by the selected item.
        paymentMethodAdapter = PaymentMethodAdapter(
            { viewModel.onPaymentMethodSelected(it) },
            { viewModel.onPaymentMethodSelected(it) },
            { viewModel.onPaymentMethodSelected(it) }
        )
        // Horizontal and not reversed, so the methods read left to right in list order.
        binding.itemList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemList.adapter = paymentMethodAdapter

        // The title is a string resource id, resolved here; the two flags are passed to the
        // toolbar as they stand.
        observe(viewModel.title) { title -> toolbarUpdater.show(getString(title), true, false) }
        observe(viewModel.selectedPaymentMethod) { data ->
            paymentMethodAdapter.submitList(data?.items, data?.selectedPaymentMethodHashCode)
        }
        // Each link the view model emits is the screen to open next.
        observe(viewModel.navigationEvent) { link -> mainNavigator.showScreen(link) }
    }

    /** The screen the layout's submit button reaches; it hides the keyboard before the submit. */
    fun getHostScreen() = this
    fun dismissKeyboard() = mainNavigator.hideKeyboard()

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[TopUpFreeAmountViewModel::class.java]
        // Stored before returning, so that onViewCreated, which reads viewModel, finds it set.
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_top_up_free_amount)

    override fun getSectionName() = getString(R.string.section_name_top_up)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    companion object {
        const val STABILITY = 0
    }
}
