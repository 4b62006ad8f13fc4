/*
 * Inflates the current-spend layout, hands the binding its view model and feeds each state value
 * into it as the plan item. setupObservers injects the fields from MainActivity's component and
 * createViewModel stores the view model. onViewCreated reads viewModel, so it must run after
 * createViewModel.
 */
package galvonex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.MyServicesGalvoNexBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicescurrentspend.MyServicesGalvoNexViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * The current-spend tab of the my-services screen (shown inside MyServicesFragment).
 */
class GalvoNexFragment : ThemedFragment() {

    /**
     * lateinit, and filled only by the inject call in setupObservers.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: MyServicesGalvoNexBinding

    lateinit var viewModel: MyServicesGalvoNexViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false; the fragment manager adds the returned root to its container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_current_spend, container, false)
        // Uses the view's lifecycle, so bindings stop with the view while the fragment may live on
        // in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown inside the my-services screen, which keeps its own header and tabs.
        binding.viewModel = viewModel
        // The tab shows the spend the view model maps from the stand-in's answer (or its error state).
        viewModel.state.observe(viewLifecycleOwner) { binding.setPlanItem(it) }
    }

    /**
     * The cast requires a MainActivity host.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so the same instance returns across configuration changes.
        val model = ViewModelProvider(this, viewModelFactory)[MyServicesGalvoNexViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_current_spend)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
