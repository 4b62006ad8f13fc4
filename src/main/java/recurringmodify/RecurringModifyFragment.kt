/*
 * Fragment screen for changing the limit. setupObservers injects the fields marked Inject.
 * onCreateView binds this fragment as recurringViewModel, so the layout can call hideKeyboard and
 * close. createViewModel binds the view model and turns each message into a screen change. Unlike
 * the add and delete screens, onViewCreated only collapses the tray and leaves the toolbar as it
 * is.
 */
package recurringmodify

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.RecurringModifyBindingImpl
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringmodify.NormeTorRecurringModifyViewModel
import recurring.RecurringModifyViewModel
import javax.inject.Inject

/**
 * Changing the limit of the recurring payment: the layout's save button hides the keyboard and
 * submits (a valid amount opens the result screen's link), its cancel button goes back.
 */
class RecurringModifyFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: RecurringModifyBindingImpl

    /**
     * Set in createViewModel; reading it earlier throws.
     */
    lateinit var viewModel: RecurringModifyViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_recurring_modify, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Bound before the view model exists, so the layout's keyboard and close calls work from
        // the start; the view model's fields are bound later.
        binding.setRecurringViewModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider keeps one instance per fragment across configuration changes, so after
        // rotation the typed amount in amountText is still there.
        val model = ViewModelProvider(this, viewModelFactory)[NormeTorRecurringModifyViewModel::class.java]
        viewModel = model
        // The view model exists only from here on (after onViewCreated), so it is bound here.
        binding.setViewModel(model)
        // Opens each link the view model sends; mainNavigator must be injected by then, or the
        // lateinit throws.
        observe(model.message) { link -> mainNavigator.showScreen(link) }
        return model
    }

    /** Hides the soft keyboard before the amount is submitted. */
    fun hideKeyboard() {
        // Returns early when the view is gone, for example after onDestroyView, since there is
        // then no window token to hide the keyboard from.
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Leaves the screen without saving, as the back button does. */
    fun close() {
        // Nothing is submitted here, so a typed amount is left unsaved.
        mainNavigator.refreshContent()
    }

    override fun getScreenName() = getString(R.string.screen_name_settings_payment_recurring_modify)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
