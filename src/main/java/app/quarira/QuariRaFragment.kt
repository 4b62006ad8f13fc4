/*
 * Shows the package discounts in a RecyclerView. onCreateView inflates the layout; onViewCreated
 * collapses the tray, sets the toolbar, creates the adapter and copies every list the view model
 * emits into it. createViewModel and setupObservers fill viewModel and the injected fields, so
 * both must have run before onViewCreated reads them, or the lateinit access throws.
 */
package app.quarira

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.QuariRaBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.quarira.QuariRaViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * The package-discount screen: the discounts of the selected subscription as a list.
 */
class QuariRaFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: QuariRaBinding

    lateinit var viewModel: QuariRaViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_package_discount, container, false)
        // Lets LiveData used in the layout update the views, and stops that when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.show(null, showBack = true, showClose = true)
        // The rows' actions open their links through the navigator.
        val adapter = QuariRaAdapter { action -> action.link?.let { mainNavigator.showScreen(it) } }
        binding.recyclerView.adapter = adapter
        // The observer is tied to the view's lifecycle, so a recreated view gets a fresh observer.
        // Each emission replaces the rows outright: a list of 3 after one of 5 leaves exactly 3.
        viewModel.packageDiscounts.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Injects the navigator and the two controllers from the activity's component; the cast
     * requires the host to be MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        val model = ViewModelProvider(this, viewModelFactory)[QuariRaViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_package_discount)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
