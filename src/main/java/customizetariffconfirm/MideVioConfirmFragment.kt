/*
 * Fragment of the customized-tariff operation confirm screen. setupObservers injects the
 * navigator, tray and toolbar controllers. createViewModel fetches the fragment-scoped view model
 * and passes it the id and tariffoperation arguments. onViewCreated collapses the tray, shows the
 * toolbar with back and close, and hands the model to the binding. It also routes the model's
 * result link and finish events to the navigator. onViewCreated reads viewModel and the injected
 * fields, so setupObservers and createViewModel must have run before it, or a lateinit access
 * throws.
 */
package customizetariffconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.MideVioConfirmBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationconfirm.ZenroRioOperationConfirmViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * Asks to confirm an operation on a customized tariff; the link names the tariff (id) and the operation (tariffoperation).
 */
class MideVioConfirmFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: MideVioConfirmBinding

    lateinit var viewModel: ZenroRioOperationConfirmViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_customize_tariff_operation_confirm, container, false)
        // Lets the binding's LiveData expressions follow the view's lifecycle, so they stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.show(null, showBack = true, showClose = true)
        // The binding shows the model's title and status message; its first button cancels, its second confirms.
        binding.setModel(viewModel)
        // Confirming gives the result screen's link; cancelling finishes the screen.
        viewModel.resultLink.observe(viewLifecycleOwner) { link -> link?.let { mainNavigator.showScreen(it) } }
        // Every finish event calls refreshContent, which takes the navigator back the same way a
        // screen's cancel button does.
        viewModel.finishEvents.observe(viewLifecycleOwner) { mainNavigator.refreshContent() }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // The model is scoped to this fragment, so a configuration change returns the same
        // instance with its state.
        val model = ViewModelProvider(this, viewModelFactory)[ZenroRioOperationConfirmViewModel::class.java]
        viewModel = model
        // Either value is null when that argument is missing or the fragment has no arguments, and
        // the model receives the nulls as they are.
        model.setArguments(arguments?.getString("id"), arguments?.getString("tariffoperation"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_customize_tariff_operation_confirm)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
