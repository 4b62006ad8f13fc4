/*
 * Fragment screen for adding a recurring payment. setupObservers injects the fields marked Inject.
 * createViewModel builds the add view model from viewModelFactory, binds this fragment and the
 * model to the layout and observes the navigation links; on a fresh start only, it loads the
 * payment methods. onViewCreated collapses the tray, hides the toolbar and attaches the shared
 * focus listener to the amount field.
 */
package recurringadd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.RecurringPaymentAddBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.FocusChangeListener
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringadd.NormeTorRecurringAddViewModel
import recurring.RecurringPaymentViewModel
import javax.inject.Inject

/**
 * Setting up a recurring payment (the name the router and the navigator give this screen): the
 * payment methods are loaded when the screen opens, a valid limit opens the link the view model
 * emits.
 */
class PaymentFlowViewModel : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: RecurringPaymentAddBinding

    /**
     * Set in createViewModel; reading it earlier throws.
     */
    lateinit var viewModel: RecurringPaymentViewModel

    /** True when the screen is built afresh, false when it comes back from saved state. */
    private var firstStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being restored, so createViewModel skips the
        // load.
        firstStart = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_recurring_add, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // The limit field taken again clears the refusal and enables the set-up (the shared listener's case 3).
        binding.amountInput.onFocusChangeListener = FocusChangeListener(this, 3)
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[NormeTorRecurringAddViewModel::class.java]
        viewModel = model
        // Uses binding, so createViewModel must run after onCreateView has inflated it, or the
        // lateinit throws.
        binding.setViewModel(this)
        // The layout variable named viewModel holds this fragment, for its navigator, and handler
        // holds the view model.
        binding.setHandler(model)
        observe(model.navigationEvent) { link -> mainNavigator.showScreen(link) }
        // A restored fragment gets the kept view model back from ViewModelProvider when one is
        // still there, so no second load is started.
        if (firstStart) {
            model.loadPaymentMethods()
        }
        return model
    }

    /** What the form's buttons call: close() hides the keyboard first, next() leaves the screen as back does. */
    inner class FormNavigator {
        fun close() = mainNavigator.hideKeyboard()
        fun next() = mainNavigator.refreshContent()
    }

    /**
     * Each call returns a new FormNavigator; it keeps no state of its own and acts through this
     * fragment's mainNavigator.
     */
    fun getNavigator() = FormNavigator()

    override fun getScreenName() = getString(R.string.screen_name_settings_payment_recurring_add)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    companion object {
        const val STABILITY = 0
    }
}
