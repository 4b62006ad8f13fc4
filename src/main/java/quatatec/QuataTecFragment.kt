/*
 * Fragment that shows the offers menu as a list. The code needs an order of calls: setupObservers
 * must fill the navigator, tray controller and view model factory first. createViewModel then uses
 * that factory and sets viewModel, which onViewCreated reads when it observes the menu items.
 * onActivityCreated starts the load. A tap on an offer goes from the adapter's callback to
 * mainNavigator with the item's link.
 */
package quatatec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.dashboard.adapter.DashboardAdapter
import app.databinding2.ServiceListBinding
import app.di2.DaggerAppComponent
import app.main.MainNavigator2
import app.tray.ui.TrayController
import app.tray.ui.TrayPosition
import app.ui.base.BaseFragment
import app.viewmodel.ViewModelFactory
import com.google.common.collect.ImmutableMap
import dashboard.QuataTecMenuItem
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.quatatec.QuataTecViewModel
import offersdashboard.QuataTecContract

/**
 * The offers screen of the tray (its logo position): the offers menu as a list; tapping an offer
 * opens its link.
 */
class QuataTecFragment : BaseFragment() {
    /**
     * Filled in setupObservers; using either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mainNavigator: MainNavigator2
    private lateinit var trayUpdater: TrayController

    lateinit var binding: ServiceListBinding
    lateinit var viewModel: QuataTecContract
    private lateinit var offersAdapter: DashboardAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_offers, container, false)
        // Using the view's lifecycle lets bound LiveData stop updating once the view is destroyed,
        // even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setScreenTitle(R.string.dashboard_offers_title)
        trayUpdater.setPosition(TrayPosition.LOGO)

        // The cast expects every item in this list to be a QuataTecMenuItem; any other item type
        // would throw ClassCastException when tapped.
        offersAdapter = DashboardAdapter({ item -> mainNavigator.showScreen((item as QuataTecMenuItem).link) }, 1)
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = offersAdapter

        // Every emitted menu list replaces what the adapter shows.
        observe(viewModel.getMenuItems()) { offersAdapter.submitList(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the menu items are already observed when loading starts. A
        // recreated fragment asks for the menu again.
        viewModel.loadMenu()
    }

    override fun setupObservers() {
        // Both casts expect a MainActivity whose component is a DaggerAppComponent; any other host
        // fails here.
        val component = (activity as MainActivity).component as DaggerAppComponent
        // Kind 1 of the factory builds the offers dashboard view model.
        val quataTecViewModelFactory = viewmodel.ViewModelFactory(
            component.configStoreProvider,
            component.menuProviderProvider,
            component.localizationHelperProvider,
            component.homeRepositoryProvider,
            1
        )
        // Keyed by view model class. The QuataTecViewModel request in createViewModel gets the
        // factory built just above with 1.
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(
                MainViewModel::class.java, component.mainViewModelProvider,
                QuataTecViewModel::class.java, quataTecViewModelFactory
            )
        )
        // Base-class fields, taken from the core component along with the rest.
        activityProgressHandler = component.coreComponent.activityProgressHandler()
        pageViewManager = component.coreComponent.pageViewManager()
        mainNavigator = component.mainInteractorProvider.get()
        trayUpdater = component.navigatorProvider.get()
    }

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider keeps one instance per fragment across configuration changes, so a
        // rotated screen gets the same view model.
        val model = ViewModelProvider(this, viewModelFactory)[QuataTecViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName(): String = getString(R.string.screen_name_dashboard_offers)

    override fun getSectionName(): String = getString(R.string.section_name_dashboard)
}
