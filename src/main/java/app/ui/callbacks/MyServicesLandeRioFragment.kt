/*
 * Shows one service's details as a data-bound list. Injection happens in setupObservers from
 * MainActivity's component. createViewModel gets the fragment-scoped view model and passes it the
 * id argument. onViewCreated binds the view model, feeds its items into LandeRioAdapter and asks
 * for data only on a fresh start.
 */
package app.ui.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.MyServicesLandeRioBindingImpl
import app.analytics4.MyServicesAnalyticsManager
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicesottdetails.MyServicesLandeRioViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject
import landerio.LandeRioAdapter

/**
 * The details of an OTT service (the link names it: id), listed by LandeRioAdapter.
 */
class MyServicesLandeRioFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: MyServicesLandeRioBindingImpl

    lateinit var viewModel: MyServicesLandeRioViewModel

    @Inject
    lateinit var myServicesAnalyticsManager: MyServicesAnalyticsManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_ott_details, container, false)
        // Ties the bound LiveData to the view rather than the fragment, so updates stop when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.show(null, showBack = true, showClose = true)
        // viewModel must already be set by createViewModel, or this lateinit read throws.
        binding.viewModel = viewModel
        val adapter = LandeRioAdapter(this)
        binding.ottList.adapter = adapter
        // Each emission replaces the adapter's rows wholesale; the view's lifecycle owner removes
        // this observer when the view goes.
        viewModel.items.observe(viewLifecycleOwner) { adapter.rows = it }
        // The details are fetched when the screen is first created; a restore keeps the view model's rows.
        if (savedInstanceState == null) viewModel.initialize()
    }

    /**
     * The cast throws ClassCastException if the host activity is not MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[MyServicesLandeRioViewModel::class.java]
        viewModel = model
        // A missing bundle or id key leaves id null.
        model.id = arguments?.getString("id")
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_ott_details)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    companion object {
        const val INIT_FLAG = 0
    }
}
