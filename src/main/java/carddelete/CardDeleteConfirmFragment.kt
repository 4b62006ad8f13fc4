/*
 * Shows the payment card delete confirmation. The layout comes from DataBindingUtil; onViewCreated
 * collapses the tray, hides the toolbar and wires the cancel button; createViewModel binds the
 * view model and observes its navigation links. createViewModel reads binding, so it has to come
 * after onCreateView, and the card id reaches the view model only on a fresh start.
 */
package carddelete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.PaymentCardDeleteConfirmBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcarddeleteconfirm.NormeTorCardDeleteConfirmViewModel
import javax.inject.Inject

/**
 * Confirmation of deleting the payment card of the link's id; confirming opens the link the view model emits.
 */
class CardDeleteConfirmFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: PaymentCardDeleteConfirmBinding

    lateinit var viewModel: NormeTorCardDeleteConfirmViewModel

    /** True when the screen is built afresh, false when it comes back from saved state. */
    private var firstStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is null only on a fresh start; after a rotation firstStart becomes
        // false, so createViewModel leaves the retained view model's card id alone.
        firstStart = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_card_delete_confirm, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        // No toolbar here; the tray is collapsed, as on the other card screens.
        toolbarUpdater.hide()
        // The second button cancels: the confirmation closes and the card stays.
        binding.secondaryButton.setOnClickListener { mainNavigator.refreshContent() }
    }

    /**
     * Injects this fragment from MainActivity's component; under any other host activity the cast
     * fails.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[NormeTorCardDeleteConfirmViewModel::class.java]
        viewModel = model
        // The view model exists only from here on (after onViewCreated), so it is bound here.
        binding.setViewModel(model)
        // Every link the view model emits opens as the next screen through the main navigator.
        observe(model.navigationEvents) { link -> mainNavigator.showScreen(link) }
        if (firstStart) {
            // If there are no arguments or no "id" entry, the view model gets an empty string, not
            // null.
            model.setCardId(arguments?.getString("id") ?: "")
        }
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_settings_payment_card_delete_confirm)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
