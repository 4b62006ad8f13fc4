/*
 * Fragment screen for the delete confirmation. setupObservers injects the fields marked Inject
 * from the activity's component. createViewModel then builds the delete-confirm view model from
 * viewModelFactory and observes its message. onCreateView binds this fragment as the layout's
 * item, and onViewCreated collapses the tray and hides the toolbar. The layout reaches the view
 * model's actions through this fragment.
 */
package recurring

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.RecurringDeleteBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import deleteconfirm.DeleteConfirmCallbacks as RecurringDeleteViewModel
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingspaymentrecurringdeleteconfirm.NormeTorRecurringDeleteConfirmViewModel
import javax.inject.Inject

/**
 * Confirmation of deleting the recurring payment: the layout's buttons confirm (the view model
 * emits the result screen's link) or close the confirmation.
 */
class RecurringDeleteFragment : ThemedFragment() {

    /**
     * Nullable and exposed as a plain field, so a link that arrives with no navigator set is
     * dropped instead of throwing.
     */
    @Inject
    @JvmField
    var mainNavigator: MainNavigator? = null

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: RecurringDeleteBinding

    @JvmField
    var viewModel: RecurringDeleteViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_recurring_delete_confirm, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout holds the fragment, not the view model, so it binds before the view model
        // exists.
        binding.setItem(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[NormeTorRecurringDeleteConfirmViewModel::class.java]
        viewModel = model
        // mainNavigator is read only when a link arrives, so injection just has to finish before
        // the first message.
        observe(model.message) { link -> mainNavigator?.showScreen(link) }
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_settings_payment_recurring_delete_confirm)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
