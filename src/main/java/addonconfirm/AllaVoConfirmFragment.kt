/*
 * Shows the add-on confirm screen. The fragment creates its view model, initialises it from the
 * link's arguments, and feeds its texts into the two-button layout through an adapter object.
 * Title updates redraw the toolbar, and navigation links open screens. The close event refreshes
 * the content in place instead of going back.
 */
package addonconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ButtonsBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationconfirm.MyServicesAllaVoConfirmViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject
import buttons.ButtonsViewModel

/**
 * Asks to confirm an add-on operation; the link names the add-on (id) and the operation (allavo).
 */
class AllaVoConfirmFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: ButtonsBinding

    lateinit var viewModel: MyServicesAllaVoConfirmViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_addon_operation_confirm, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        // Shown at once without a title, so back and close are there before the title arrives; the
        // title observer redraws the toolbar with the same buttons.
        toolbarUpdater.show(null, showBack = true, showClose = true)
        // The two-button layout binds its texts and clicks through a ButtonsViewModel; its primary
        // button cancels and its secondary one confirms, so the cancel text goes on the primary one.
        binding.setModel(object : ButtonsViewModel {
            override fun getPrimaryText() = viewModel.secondaryButtonText
            override fun getSecondaryText() = viewModel.primaryButtonText
            override fun getBodyText() = viewModel.subtitle
            override fun getEllipsizeText() = viewModel.description
            override fun confirm() = viewModel.navigateToResult()
            override fun cancel() = viewModel.cancel()
        })
        viewModel.title.observe(viewLifecycleOwner) { toolbarUpdater.show(it, showBack = true, showClose = true) }
        // A null link is ignored, so such an event opens nothing.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { link -> link?.let { mainNavigator.showScreen(it) } }
        // Closing refreshes the content through the navigator rather than popping this screen.
        viewModel.closeEvent.observe(viewLifecycleOwner) { mainNavigator.refreshContent() }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so a configuration change keeps the same view model.
        val model = ViewModelProvider(this, viewModelFactory)[MyServicesAllaVoConfirmViewModel::class.java]
        viewModel = model
        // Runs on every createViewModel call, including after a restore; a missing argument is
        // passed as null.
        model.initialize(arguments?.getString("id"), arguments?.getString("allavo"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_addon_operation_confirm)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
