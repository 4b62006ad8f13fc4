/*
 * Runs the bill payment screen, which shows payment methods in a horizontal list. onCreateView
 * inflates the binding. onViewCreated wires an adapter whose three callbacks record analytics and
 * forward a save option to the view model. It then observes the selected payment method and toast
 * text. onActivityCreated passes the amount from the arguments and refreshes the view model.
 */
package app.billpayment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.BillsAnalyticsManager
import app.billing.BillPaymentOperation
import app.databinding2.RecyclerBinding3
import app.deeplink.DeepLinkBuilder
import extensions.observe
import app.main.MainNavigator
import app.payment2.PaymentMethodAdapter
import toast.ToastUpdater
import app.ui.base.BaseFragment
import viewmodel.BaseViewModel2
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.billpayment.BillPaymentViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * Bill payment screen with a horizontal payment method selector.
 */
class BillPaymentFragment : BaseFragment() {


    @Inject
    lateinit var toastUpdater: ToastUpdater

    @Inject
    lateinit var deepLinkConfig: DeepLinkBuilder

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var billsAnalyticsManager: BillsAnalyticsManager

    @Inject
    lateinit var billingService: BillPaymentOperation

    private lateinit var binding: RecyclerBinding3
    /**
     * This is lateinit, so createViewModel must have assigned it before onViewCreated or
     * onActivityCreated reads it.
     */
    private lateinit var viewModel: BillPaymentViewModel2

    private lateinit var paymentMethodSelectorAdapter: PaymentMethodAdapter


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Data is loaded only on a fresh start, not when the state is restored. The amount and the
        // refresh run every time.
        if (savedInstanceState == null) {
            viewModel.loadData()
        }
        // A missing arguments bundle or key passes null to setAmount.
        viewModel.setAmount(
            arguments?.getString("amountValue"),
            arguments?.getString("amountCurrency")
        )
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding3.inflate(inflater, container, false)
        // This lets LiveData bound in the layout update only while the view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toastUpdater.setTitle(R.string.bill_payment_title)

        binding.viewModel = this
        binding.listViewModel = viewModel

        // Each callback logs its own label ("Saved", "SavingNow" or "DoNotSave"), then gives the
        // received value to setSaveOption.
        paymentMethodSelectorAdapter = PaymentMethodAdapter(
            {
                billsAnalyticsManager.trackPaymentMethod("Saved")
                viewModel.setSaveOption(it)
            },
            {
                billsAnalyticsManager.trackPaymentMethod("SavingNow")
                viewModel.setSaveOption(it)
            },
            {
                billsAnalyticsManager.trackPaymentMethod("DoNotSave")
                viewModel.setSaveOption(it)
            }
        )

        binding.recyclerView.apply {
            // The list scrolls sideways in normal order, not reversed.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = paymentMethodSelectorAdapter
        }
        // A null emission passes a null list and a null selected id to submitList.
        observe(this, viewModel.getSelectedPaymentMethod() as androidx.lifecycle.LiveData<app.payment3.PaymentMethodSelectorData?>) { data ->
            val list = data?.items
            val selectedId = data?.selectedPaymentMethodHashCode
            paymentMethodSelectorAdapter.submitList(list, selectedId)
        }

        // Only non-null messages are shown. The host must be MainActivity, or the cast throws.
        observe(this, viewModel.toastMessage) { toast ->
            if (toast != null) {
                (activity as MainActivity).toastMessageUpdater.showText(toast, 0)
            }
        }
    }

    // Dependency injection through the hosting activity's component
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun getScreenName(): String =
        getString(R.string.screen_name_bill_payment)

    override fun getSectionName(): String =
        getString(R.string.section_name_bills)

    /**
     * The same instance is stored for the fragment's own calls and returned as the base type.
     */
    override fun createViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory)[BillPaymentViewModel::class.java]
        return viewModel as BaseViewModel
    }
}
