/*
 * Confirms an operation on a tariff. createViewModel binds
 * MyServicesTariffOperationConfirmViewModel as the layout's content model and has it load the
 * operation from the arguments, which needs the binding already inflated by onCreateView.
 * onViewCreated binds this fragment as the layout's view model, keeps the toolbar's back and close
 * buttons while the title arrives, and opens each navigation link as the next screen.
 */
package tariffconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SectionActionsBindingImpl
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import sectionactions.SectionActionsViewModel
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationconfirm.MyServicesTariffOperationConfirmViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * Asks to confirm an operation on a tariff; the link names the tariff (id) and the operation (tariffoperation).
 */
class TariffOperationConfirmFragment : SectionActionsViewModel() {

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: SectionActionsBindingImpl

    lateinit var viewModel: MyServicesTariffOperationConfirmViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_tariff_operation_confirm, container, false)
        // The view lifecycle owner stops the binding's LiveData updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        // The toolbar is shown at once without a title, so it is up while the operation loads, and
        // each title redraws it with the same buttons.
        toolbarUpdater.show(null, showBack = true, showClose = true)
        binding.setViewModel(this)
        // The title (the operation's name) goes to the toolbar; confirming gives the result screen's link.
        viewModel.getTitle().observe(viewLifecycleOwner) { toolbarUpdater.show(it, showBack = true, showClose = true) }
        // A null link is ignored rather than opened.
        viewModel.getNavigation().observe(viewLifecycleOwner) { link -> link?.let { mainNavigator.showScreen(it) } }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[MyServicesTariffOperationConfirmViewModel::class.java]
        viewModel = model
        binding.setContentModel(model)
        // A missing id arrives as null, and a missing operation arrives as an empty string.
        model.loadOperation(arguments?.getString("id"), arguments?.getString("tariffoperation").orEmpty())
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_tariff_operation_confirm)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
