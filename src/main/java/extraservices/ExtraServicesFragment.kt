/*
 * Inflates the extra-services list, fills its recycler view from the view model's items and sends
 * chip taps back to the view model. The base fragment's hooks supply what onViewCreated needs:
 * setupObservers injects the fields from MainActivity's component, and createViewModel stores the
 * view model. Both must have run before the view is created.
 */
package extraservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.MyServicesExtraServicesBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.adapter.MyServicesExtraServicesAdapter
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * The extra-services tab of the my-services screen (shown inside MyServicesFragment).
 */
class ExtraServicesFragment : ThemedFragment() {

    /**
     * These are lateinit and filled only by the inject call in setupObservers; reading one earlier
     * throws.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: MyServicesExtraServicesBinding

    lateinit var viewModel: MyServicesExtraServicesViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_extra_services, container, false)
        // Uses the view's lifecycle, so the binding stops updating when the view is destroyed
        // while the fragment lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown inside the my-services screen, which keeps its own header and tabs.
        // A category chip filters the list, a service opens its link through the navigator.
        val adapter = MyServicesExtraServicesAdapter({ viewModel.onFilterSelected(it) }, { item -> item.link?.let { mainNavigator.showScreen(it) } })
        // The row callback ignores an item whose link is null, so tapping it does nothing.
        binding.recyclerView.adapter = adapter
        // Tied to viewLifecycleOwner, so each re-created view gets one observer feeding its own
        // new adapter.
        viewModel.observeItems().observe(viewLifecycleOwner) {
            // Replaces the list rather than appending: a list of 3 followed by one of 2 leaves 2
            // rows. notifyDataSetChanged then redraws every row.
            adapter.extraServicesItems.clear()
            adapter.extraServicesItems.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[MyServicesExtraServicesViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_extra_services)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
