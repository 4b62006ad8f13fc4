/*
 * Shows the outcome of an add-on operation. The fragment inherits its navigator from
 * AllaVoViewModel, so the header layout can bind the fragment itself as its view model. The
 * fragment's own view model is initialised with the link's arguments when created. Its errorState
 * is bound as the header's item.
 */
package addonresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import allavo.AllaVoViewModel
import app.databinding2.ActionHeaderBindingImpl
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicesaddonoperationresult.MyServicesAllaVoResultViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * The result of an add-on operation; the link names the add-on (id) and the operation (allavo). The operation runs once, when the screen is first created.
 */
class AllaVoResultFragment : AllaVoViewModel() {

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: ActionHeaderBindingImpl

    lateinit var viewModel: MyServicesAllaVoResultViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only on first creation; after a restore the retained view model holds the result.
        if (savedInstanceState == null) {
            viewModel.runOperation()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_addon_operation_result, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Binding the fragment gives the layout the inherited mainNavigator.
        binding.viewModel = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Every emitted value replaces the bound item, so the header shows only the latest state.
        viewModel.errorState.observe(viewLifecycleOwner) { binding.item = it }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so a restore after a configuration change finds the same view
        // model and its result.
        val model = ViewModelProvider(this, viewModelFactory)[MyServicesAllaVoResultViewModel::class.java]
        viewModel = model
        // A missing id or allavo argument is passed as null.
        model.initialize(arguments?.getString("id"), arguments?.getString("allavo"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_addon_operation_result)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
