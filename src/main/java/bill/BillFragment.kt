/*
 * Shows the bills list: onCreateView inflates a recycler layout, then onViewCreated collapses the
 * tray, sets the toolbar title, builds the adapter and observes the view model's items.
 * setupObservers fills the injected helpers and createViewModel fills viewModel, so both must have
 * run before onViewCreated reads them. Seven of the adapter's callbacks only navigate to their
 * link, some after logging an analytics event; the discount action alone reaches the view model.
 */
package bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.BillsAnalyticsManager
import app.bills.BillsAdapter
import app.databinding2.RecyclerBinding2
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import contract.BillsViewActions
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.bills.BillsViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * Bills screen (the name the router gives it): the balance, the current and previous bills and the
 * discount notice in one list. Links of the rows open their screens; the discount buttons go to the
 * view model.
 */
class BillFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var billsAnalyticsManager: BillsAnalyticsManager

    lateinit var binding: RecyclerBinding2

    /**
     * Holds the BillsViewModel from createViewModel, seen here only through BillsViewActions.
     */
    lateinit var viewModel: BillsViewActions

    lateinit var billsAdapter: BillsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        // The bill details screen passes true as the first flag; this list passes false.
        toolbarUpdater.show(getString(R.string.bills_title), false, false)

        // Every row hands on its own link; the discount buttons with an id call the service.
        billsAdapter = BillsAdapter(
            { link -> billsAnalyticsManager.trackHistoryDetails(); mainNavigator.showScreen(link) },
            { link -> mainNavigator.showScreen(link) },
            { link -> billsAnalyticsManager.trackBillHistoryPay(); mainNavigator.showScreen(link) },
            { link -> mainNavigator.showScreen(link) },
            { link -> billsAnalyticsManager.trackHistorySwitcher(); mainNavigator.showScreen(link) },
            { action -> mainNavigator.showScreen(action.link) },
            { discountId, action -> viewModel.onActionClick(discountId, action.id) },
            { link -> mainNavigator.showScreen(link) }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = billsAdapter

        // Each emission replaces the adapter's whole list and redraws every row, so an empty list
        // empties the screen.
        observe(viewModel.getItems()) { items ->
            billsAdapter.bills.clear()
            billsAdapter.bills.addAll(items)
            billsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Injects this fragment from MainActivity's component; under any other host activity the cast
     * throws.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    /**
     * Because the provider is scoped to this fragment, it hands back the same BillsViewModel after
     * a configuration change.
     */
    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[BillsViewModel::class.java]
        viewModel = model
        return model
    }

    /**
     * The bills section name is shared with the bill details and payment confirm screens.
     */
    override fun getScreenName() = getString(R.string.screen_name_bills)

    override fun getSectionName() = getString(R.string.section_name_bills)

    override fun getColorScheme() = BaseActivity.ColorScheme.GREY
}
