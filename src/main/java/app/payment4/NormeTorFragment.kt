/*
 * Shows the payment settings screen as a vertical card list fed by a view model, wiring its
 * collaborators by hand from the activity's Dagger component. injectFragment, run from
 * setupObservers, fills the injected fields and builds viewModelFactory. createViewModel depends
 * on that factory, and onViewCreated uses the tray, toolbar and view model, so injection must come
 * first or Kotlin throws UninitializedPropertyAccessException. Payment method updates go to
 * CardListUpdater and card registration events go to ScrollToCardHandler.
 */
package app.payment4

import app.analytics4.WebViewController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import app.databinding2.ListBaseBinding as FragmentSettingsPaymentBinding
import app.deeplink.DeepLinkBuilder
import app.di2.DaggerAppComponent
import extensions.observe
import factory.ViewModelFactory
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import hu.ixvoza.apps.myvodafone.ui.normetor.NormeTorViewModel
import com.google.common.collect.ImmutableMap
import javax.inject.Provider as AppModule
import app.main.MainNavigator2
import app.settings.payment.NormeTorAdapter
import app.toolbar.ToolbarController
import app.tray.ui.TrayController

class NormeTorFragment : ThemedFragment() {

    companion object {
        const val CLASS_INIT = 0
        private const val ZERO = 0
    }

    private lateinit var trayUpdater: TrayController
    private lateinit var toolbarUpdater: ToolbarController
    lateinit var binding: FragmentSettingsPaymentBinding

    var dialog: AlertDialog? = null

    lateinit var mainNavigator: MainNavigator2

    lateinit var settingsAnalyticsManager: WebViewController

    lateinit var settingsStore: DeepLinkBuilder

    lateinit var viewModel: NormeTorViewModel2

    lateinit var adapter: NormeTorAdapter

    private val themeColor = BaseActivity.ColorScheme.GREY

    override fun getColorScheme() = themeColor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsPaymentBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view lifecycle, so bound values stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trayUpdater.setExpanded(false)

        val toolbarTitle = getString(R.string.settings_payment_title)
        toolbarUpdater.show(toolbarTitle, true, true)

        // The list is set up only when a context exists; if it is null, the adapter field stays
        // uninitialized and later reads of it throw.
        context?.let {
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
                // Inside with, a bare adapter means RecyclerView.adapter, so the fragment's own
                // field is qualified here and then handed to the RecyclerView below.
                this@NormeTorFragment.adapter = NormeTorAdapter(
                    CardDeleteNavigation(this@NormeTorFragment),
                    CardNameSelectionHandler(this@NormeTorFragment),
                    CardEditNavigation(this@NormeTorFragment),
                    CardSelectionHandler(this@NormeTorFragment),
                    CardSettingsNavigation(this@NormeTorFragment),
                    AddCardDialogHandler(this@NormeTorFragment)
                )
                adapter = this@NormeTorFragment.adapter
            }
        }

        observe(viewModel.paymentMethods, CardListUpdater(this))

        observe(viewModel.cardRegistrationEvents, ScrollToCardHandler(this))

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null bundle means a fresh creation rather than a restore, so the warning is dismissed
        // only then, while refresh runs on every creation.
        if(savedInstanceState == null){
            viewModel.dismissWarning()
        }

        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any dialog this screen still shows so it does not outlive the view.
        dialog?.dismiss()
    }

    override fun setupObservers() {
        injectFragment()
    }

    private fun injectFragment() {

        val mainActivity = activity as MainActivity
        // Both casts throw if the fragment is not hosted by MainActivity or its component is not a
        // DaggerAppComponent.
        val appComponent = (mainActivity.component as DaggerAppComponent).self

        // Builds a new NormeTorViewModel from nine component dependencies whenever get() is called
        // on this provider, not before.
        val module = AppModule<NormeTorViewModel> { NormeTorViewModel(
            appComponent.configStoreProvider.get(),
            appComponent.coreComponent.timeProvider,
            appComponent.localizationHelperProvider.get(),
            appComponent.notificationCenterProvider.get(),
            appComponent.cardOperationServiceProvider.get(),
            appComponent.paymentMethodCacheProvider.get(),
            appComponent.paymentRepositoryProvider.get(),
            appComponent.reloadManagerProvider.get(),
            appComponent.coreComponent.deepLinkConfig())
        }

        // Only MainViewModel and NormeTorViewModel are registered. Requesting any other
        // view model class from this factory is not covered here.
        viewModelFactory = ViewModelFactory(
            ImmutableMap.of(
                MainViewModel::class.java, appComponent.mainViewModelProvider,
                NormeTorViewModel::class.java, module
            )
        )

        activityProgressHandler = appComponent.coreComponent.activityProgressHandler()
        pageViewManager = appComponent.coreComponent.pageViewManager()
        mainNavigator = appComponent.mainInteractorProvider.get()

        trayUpdater = appComponent.navigatorProvider.get()
        toolbarUpdater = appComponent.dashboardRepositoryProvider.get()

        settingsStore = appComponent.coreComponent.deepLinkConfig()

        settingsAnalyticsManager = appComponent.webViewServiceProvider.get()

    }

    override fun getScreenName(): String {
        return getString(R.string.screen_name_settings_payment)
    }

    override fun getSectionName(): String {
        return getString(R.string.section_name_settings)
    }

    /**
     * ViewModelProvider keeps one instance per fragment and class, so the factory is used only
     * when none exists yet.
     */
    override fun createViewModel(): BaseViewModel {
        // The cast throws at runtime unless the provided instance is also a
        // NormeTorViewModel2.
        viewModel = ViewModelProvider(this, viewModelFactory)[NormeTorViewModel::class.java] as NormeTorViewModel2
        return viewModel as BaseViewModel
    }
}
