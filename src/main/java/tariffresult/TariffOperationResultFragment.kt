/*
 * Shows the outcome of a tariff operation whose key comes from the fragment arguments under
 * "tariffoperation". createViewModel obtains the view model from this fragment's provider, stores
 * it in viewModel and hands it the key. onActivityCreated then starts reorderTariff, but only on a
 * fresh start. onViewCreated binds each message the view model emits into the layout. The injected
 * tray and toolbar controllers are read in onViewCreated, so setupObservers, which performs the
 * injection, has to run before that.
 */
package tariffresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.DetailBinding2 as TariffOperationResultBinding
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.tariffscreen.TariffResultFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicestariffoperationresult.MyServicesTariffOperationResultViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * The result of an operation on a tariff; the link names the operation (tariffoperation).
 */
class TariffOperationResultFragment : TariffResultFragment() {

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: TariffOperationResultBinding

    lateinit var viewModel: MyServicesTariffOperationResultViewModel

    /**
     * Relies on createViewModel having set viewModel before this point; reading the unset lateinit
     * field would throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only on first creation; after a restore the view model gets its saved state back.
        if (savedInstanceState == null) {
            viewModel.reorderTariff()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false; the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_tariff_operation_result, container, false)
        // Tying the binding to the view lifecycle stops LiveData updates once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        // The binding's button (back or close) goes back through this screen's navigator.
        binding.setHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Through the setter: the binding's public field of the same name would take the assignment and bind nothing.
        viewModel.getMessage()?.observe(viewLifecycleOwner) { binding.setViewModel(it) }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[MyServicesTariffOperationResultViewModel::class.java]
        viewModel = model
        // A missing argument or a missing bundle yields an empty key instead of null, because
        // setOperation takes a non-null String.
        model.setOperation(arguments?.getString("tariffoperation").orEmpty())
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_tariff_operation_result)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
