/*
 * Shows the result of an offer operation inside MainActivity. setupObservers takes dependencies
 * from the activity's Dagger component and builds the view model factory. createViewModel then
 * gets the view model and passes it the channel, id and operation from the arguments.
 * onViewCreated binds the view model to the layout and sends its streams to the navigator, the
 * toast updater and the page view logger.
 */
package dortaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import com.google.common.collect.ImmutableMap as ViewModelCreator
import app.databinding2.DortaRenBinding as FragmentOfferOperationResultBinding
import app.deeplink.BooleanCallback
import app.di2.DaggerAppComponent
import extensions.observe
import factory.ViewModelFactory
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.models.common.OperationResult
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.dortaren.DortaRenViewModel
import app.main.MainNavigator2
import offerresult.DortaRen
import app.ui.screens.ViewModelFactory as ViewModelInstanceProvider
import rating.RatingDialogManager
import toast.ToastUpdater
import viewmodel.BaseViewModel2
import javax.inject.Provider

class DortaRenFragment : BaseFragment(), BooleanCallback {

    lateinit var binding: FragmentOfferOperationResultBinding
    /**
     * Declared as the contract, but it holds the DortaRenViewModel created in createViewModel; it
     * is also cast to BaseViewModel and BaseViewModel2, so that class must be all three.
     */
    lateinit var viewModel: OfferResultViewModelContract
    lateinit var mainNavigator: MainNavigator2
    lateinit var toastUpdater: ToastUpdater
    lateinit var ratingDialogManager: RatingDialogManager

    /**
     * Despite its name, this wires dependencies rather than observers; the cast throws
     * ClassCastException if the host activity is not MainActivity.
     */
    override fun setupObservers() {
        // Takes the fragment's dependencies from the hosting activity's component.
        val appComponent = (activity as MainActivity).component as DaggerAppComponent
        val component: DaggerAppComponent = appComponent.self
        // Maps each view model class to the provider that builds it; the core component calls are
        // wrapped in Provider lambdas, so they run only when the view model is built.
        viewModelFactory = ViewModelFactory(
            ViewModelCreator.of(
                MainViewModel::class.java, component.mainViewModelProvider,
                DortaRenViewModel::class.java,
                ViewModelInstanceProvider(
                    component.configStoreProvider,
                    component.mvaClientNonceManagerProvider,
                    component.reloadManagerProvider,
                    Provider { component.coreComponent.deepLinkConfig() },
                    component.localizationHelperProvider,
                    Provider { component.coreComponent.campaignRepository },
                    Provider { component.coreComponent.limitRepository },
                    component.sessionTrackerProvider,
                    component.jsonParserProvider,
                    2
                )
            )
        )
        activityProgressHandler = component.coreComponent.activityProgressHandler()
        pageViewManager = component.coreComponent.pageViewManager()
        toastUpdater = component.toastUpdaterProvider.get()
        mainNavigator = component.mainInteractorProvider.get()
        ratingDialogManager = component.module.ratingDialogManager()
    }

    override fun getScreenName(): String = getString(R.string.screen_name_offer_operation_result)

    override fun getSectionName(): String = getString(R.string.section_name_my_offers_or_good_things)

    override fun createViewModel(): BaseViewModel {
        // Reads the factory assigned in setupObservers, so that method must have run first.
        val viewModelFactory = viewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(DortaRenViewModel::class.java)
        val arguments = arguments
        // Each value is null when the arguments bundle or its key is missing, and the view model
        // receives it as it is.
        viewModel.loadOperation(
            arguments?.getString("channel"),
            arguments?.getString("id"),
            arguments?.getString("offeroperation")
        )
        return viewModel as BaseViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOfferOperationResultBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData updates to the view's lifecycle, so the layout stops
        // updating once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        // viewModel is lateinit, so this throws if createViewModel has not run before the fragment
        // resumes.
        if (viewModel.shouldShowRating()) {
            val rdmRef = ratingDialogManager
            val msgRef = mainNavigator
            rdmRef.showDialogIfEligible(msgRef)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setCardActionModel(viewModel)
        observe(this, viewModel.messageFlow()) { msg: String ->
            mainNavigator.showScreen(msg)
        }
        observe(this, viewModel.backEvents()) {
            mainNavigator.refreshContent()
        }
        // Null loading states are skipped; only non-null ones reach the toast updater.
        observe(this, (viewModel as BaseViewModel2).dialogState) { loadingState ->
            if (loadingState != null) {
                toastUpdater.update(loadingState)
            }
        }
        observe(this, viewModel.errorMessages()) { err: String ->
            val msg = err
            toastUpdater.showToast(msg)
        }
        observe(this, viewModel.offerState()) { state: DortaRen? ->
            binding.setCardModel(state)
        }
        observe(this, viewModel.operationResult()) { it: OperationResult ->
            pageViewManager.logResult(
                getScreenName(),
                getSectionName(),
                it
            )
        }
        // The view model is started only on first creation; it is not started again when the
        // fragment is recreated from saved state.
        if (savedInstanceState == null) {
            viewModel.start()
        }
    }

    /**
     * Called through BooleanCallback: false with a pending message "x" shows screen "x", while
     * true or a null pending message does nothing.
     */
    override fun onValueChanged(value: Boolean) {
        val pendingMessage = viewModel.pendingMessage()
        if (!value && pendingMessage != null) {
            mainNavigator.showScreen(pendingMessage)
        }
    }
}
