/*
 * Shows one bill's rows. createViewModel puts the id argument into the view model; onViewCreated
 * builds an adapter with two callbacks and refills it from the view model's bills. The pay
 * callback opens its link, and the PDF callback wraps the document url in a PDF view deep link. As
 * on the bills list, setupObservers and createViewModel must have set the injected fields and
 * viewModel before onViewCreated runs.
 */
package billdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.BillsAnalyticsManager
import app.billdetails.BillDetailsAdapter
import app.databinding2.RecyclerBinding2
import app.deeplink.DeepLinkBuilder
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import details.BillDetailsActions
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.billdetails.BillDetailsViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject
import navigation.DeepLinks

/**
 * Bill details screen (the name the router gives it): the rows of the bill whose id the link
 * carries. The pay button opens its link, the PDF button the bill's document in the PDF view.
 */
class BillDetailFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var billsAnalyticsManager: BillsAnalyticsManager

    /**
     * Supplies the PDF view's base link, which the PDF callback turns into a deep link.
     */
    @Inject
    lateinit var deepLinkConfig: DeepLinkBuilder

    lateinit var binding: RecyclerBinding2

    lateinit var viewModel: BillDetailsActions

    lateinit var billDetailsAdapter: BillDetailsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        // The first toolbar flag is true here but false on the bills list.
        toolbarUpdater.show(getString(R.string.bill_details_title), true, false)

        // For a document url u, the PDF screen gets the parameters url=u, isEligible and
        // canDownload, the last two always the string "true"; the pay callback logs an event
        // before opening its link.
        billDetailsAdapter = BillDetailsAdapter(
            { link -> billsAnalyticsManager.trackBillDetailsPay(); mainNavigator.showScreen(link) },
            // The bill's document is shown in the PDF view, downloaded with the session's headers.
            { url -> billsAnalyticsManager.trackDetailsPdf(); mainNavigator.showScreen(DeepLinks.buildDeepLinkDefaults(deepLinkConfig.pdfViewLink(), params = mapOf("url" to url, "isEligible" to "true", "canDownload" to "true"))) }
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = billDetailsAdapter

        // Each bills emission replaces all rows and redraws them; an empty list clears the screen.
        observe(viewModel.bills) { items ->
            billDetailsAdapter.items.clear()
            billDetailsAdapter.items.addAll(items)
            billDetailsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Injects this fragment from MainActivity's component; under any other host activity the cast
     * fails.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[BillDetailsViewModel::class.java]
        // Kept as BillDetailsActions, the type that onViewCreated reads bills from.
        viewModel = model
        // The id is set before initialize, which loads the bill it names.
        model.billId = arguments?.getString("id")
        // If there are no arguments or no "id" entry, billId is left null.
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_bill_details)

    override fun getSectionName() = getString(R.string.section_name_bills)

    override fun getColorScheme() = BaseActivity.ColorScheme.GREY
}
