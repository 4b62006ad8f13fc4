/*
 * Runs the top-up screen. setupObservers takes its dependencies from the hosting MainActivity's
 * component and builds the view-model factory. createViewModel then uses that factory to obtain
 * the TopUpViewModel. Once the view exists, the fragment passes the "self" and "contactId"
 * arguments to the view model as TopUpArgs, attaches the list adapters and the amount picker
 * callback, and observes the view model's LiveData streams through small observer objects that
 * each hold this fragment.
 */
package app.topup.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.topup.TopUpViewModel
import app.databinding2.PickerListBinding as FragmentTopUpBinding
import app.di2.DaggerAppComponent
import app.main.MainNavigator2
import app.deeplink.DeepLinkBuilder
import toast.ToastUpdater
import app.payment2.PaymentMethodAdapter
import app.ui.base.BaseFragment
import topup.TopUpArgs
import topuplist.TopUpListAdapter
import extensions.observe
import navigation.NavigationViewModel
import factory.ViewModelFactory
import app.ui.screens.ViewModelFactory as TopUpViewModelFactory
import java.util.Objects

class TopUpFragment : BaseFragment() {
    lateinit var navigator: MainNavigator2

    lateinit var session: DeepLinkBuilder
    lateinit var gateway: ToastUpdater

    lateinit var binding: FragmentTopUpBinding
    lateinit var viewModel: TopUpModel
    lateinit var adapter: TopUpListAdapter
    lateinit var paymentMethodSelectorAdapter : PaymentMethodAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // savedInstanceState is null only on a fresh creation, so reset and the argument handoff
        // happen once. After recreation the retained view model keeps its state, while getData
        // still runs every time.
        if (savedInstanceState == null) {
            viewModel.reset()

            // Arguments are stored as strings: toBoolean gives true only for "true" in any letter
            // case, and a missing argument leaves self null.
            val self = arguments?.getString("self")?.toBoolean()
            val contactId = arguments?.getString("contactId")
            viewModel.applyTopUpInfo(TopUpArgs(self, contactId))
            setupUi(null)
        }

        viewModel.getData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_top_up, container, false)
        // Binding to the view lifecycle rather than the fragment's stops bound LiveData updates
        // once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the block in onActivityCreated, this runs on every view creation whenever
        // arguments are set, including after recreation.
        arguments?.let {
            val self = it.getString("self")?.toBoolean()
            val contactId = it.getString("contactId")
            viewModel.applyTopUpInfo(TopUpArgs(self, contactId))
            setupUi(null)
            viewModel.getData()
        }
        binding.handler = viewModel
        binding.setViewModel(this)

        adapter = TopUpListAdapter(DataDetailsViewHolder(this), ContactViewHolder(this), TopUpAdapterCallback(this))
        binding.topUpListRecyclerView.adapter = adapter
        // Horizontal and not reversed, so the first item is at the left.
        binding.topUpListRecyclerView.layoutManager = LinearLayoutManager(binding.topUpListRecyclerView.context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
        binding.amountPickerView.setOnPageSelectedCallback(PageSelectedListener(this))

        paymentMethodSelectorAdapter = PaymentMethodAdapter(RetentionViewHolder(this), PlanViewHolder(this), TariffAllowancesViewHolder(this))
        binding.optionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = paymentMethodSelectorAdapter
        }

        // Inside run, `this` is the view model, so the fragment is named explicitly as the
        // lifecycle owner of each subscription.
        viewModel.run {
            this@TopUpFragment.observe(title, TitleObserver(this@TopUpFragment))
            this@TopUpFragment.observe(message, MessageObserver(this@TopUpFragment))
            this@TopUpFragment.observe(amountLabels, AmountLabelsObserver(this@TopUpFragment))
            this@TopUpFragment.observe(paymentState, PaymentStateObserver(this@TopUpFragment))
            this@TopUpFragment.observe(contacts, ContactsObserver(this@TopUpFragment))
            // The cast throws ClassCastException if the view model does not implement
            // NavigationViewModel.
            this@TopUpFragment.observe((this as NavigationViewModel).navigationEvents, NavigationObserver(this@TopUpFragment))
        }
    }

    /**
     * Fills viewModelFactory, which createViewModel reads, so this must run before the view model
     * is requested.
     */
    override fun setupObservers() {
        // Dependencies are taken from the hosting activity's component
        val activity = activity as MainActivity
        (activity.component as DaggerAppComponent).let {
            // The map pairs each view-model class with the provider that builds it. TopUpViewModel
            // gets a factory wrapping component providers, and two of those are lambdas reading
            // coreComponent on every get.
            viewModelFactory = ViewModelFactory(com.google.common.collect.ImmutableMap.of(MainViewModel::class.java, it.self.mainViewModelProvider, TopUpViewModel::class.java, TopUpViewModelFactory(
                it.self.configStoreProvider,
                it.self.localizationHelperProvider,
                javax.inject.Provider { it.self.coreComponent.timeProvider },
                it.self.notificationCenterProvider,
                it.self.topUpOperationProvider,
                it.self.reloadManagerProvider,
                javax.inject.Provider { it.self.coreComponent.deepLinkConfig() },
                it.self.roamingServiceProvider,
                it.self.jsonParserProvider,
                4)))

            // requireNonNull throws NullPointerException with this message if the component
            // returns null, and the same holds for the other required dependencies below.
            activityProgressHandler = Objects.requireNonNull(it.self.coreComponent.activityProgressHandler(), "Cannot return null from a non-@Nullable component method")
            pageViewManager = Objects.requireNonNull(it.self.coreComponent.pageViewManager(), "Cannot return null from a non-@Nullable component method")
            navigator = it.self.mainInteractorProvider.get()
            session = Objects.requireNonNull(it.self.coreComponent.deepLinkConfig(), "Cannot return null from a non-@Nullable component method")
            gateway = it.self.toastUpdaterProvider.get()
        }
    }

    override fun getScreenName() = getString(R.string.screen_name_top_up)

    override fun getSectionName() = getString(R.string.section_name_top_up)

    /**
     * ViewModelProvider returns the same instance for this fragment across configuration changes,
     * and also caches it in viewModel for the other callbacks.
     */
    override fun createViewModel(): BaseViewModel = ViewModelProvider(this, viewModelFactory)[TopUpViewModel::class.java].also { viewModel = it }
}
