/*
 * A fragment that shows the confirmation for registering a new card. onCreateView inflates the
 * layout, and onViewCreated collapses the tray and hides the toolbar. createViewModel binds
 * NormeTorCardRegistrationConfirmViewModel to the layout and observes two of its streams. Unlike
 * the other card screens it reads no arguments, and createViewModel reads binding, so it must
 * follow onCreateView.
 */
package cardregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.PaymentCardConfirmBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardregistrationconfirm.NormeTorCardRegistrationConfirmViewModel
import result.ResultCallbacks
import javax.inject.Inject

/**
 * Confirmation of registering the new payment card (the name the router and the navigator give
 * this screen): the summary shows the registration amount, confirming opens the payment link the
 * view model emits.
 */
class MainNavigatorHolder : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: PaymentCardConfirmBinding

    /**
     * Holds the view model from createViewModel, seen here only as ResultCallbacks.
     */
    lateinit var viewModel: ResultCallbacks

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_card_registration_confirm, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        // Toolbar hidden and tray collapsed, as on the other card confirmation screens.
        toolbarUpdater.hide()
    }

    /**
     * Injects this fragment from MainActivity's component; under any other host activity the cast
     * fails.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[NormeTorCardRegistrationConfirmViewModel::class.java]
        viewModel = model
        // The view model exists only from here on (after onViewCreated), so it is bound here.
        binding.setDetails(model)
        // Each statusData value becomes the layout's summary, and the layout redraws from that
        // binding variable.
        observe(model.statusData) { summary -> binding.setSummary(summary) }
        // Each string that errorMessage emits is opened as a screen link through the main
        // navigator.
        observe(model.errorMessage) { link -> mainNavigator.showScreen(link) }
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_settings_payment_card_registration_confirm)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
