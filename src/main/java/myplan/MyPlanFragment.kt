/*
 * Shows the plan as a list. The view model's items fill a recycler adapter whose row callbacks
 * open links through the injected navigator or pass a notification's action back to the view
 * model. Its error texts go to the hosting activity's error dialog. createViewModel must run
 * before onViewCreated, and setupObservers' injection must run before any row opens a link, or the
 * lateinit fields throw UninitializedPropertyAccessException.
 */
package myplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.MyServicesPlanBinding2
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel
import hu.ixvoza.apps.myvodafone.ui.norsalix.adapter.NorsaLixAdapter
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * The "my plan" tab of the my-services screen (shown inside MyServicesFragment).
 */
class MyPlanFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: MyServicesPlanBinding2

    lateinit var viewModel: NorsaLixViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_my_plan, container, false)
        // Ties the binding's observed data to the view's lifetime rather than the fragment's,
        // which outlives its view on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown inside the my-services screen, which keeps its own header and tabs.
        // An error text is shown in the activity's error dialog; none (null) shows nothing.
        viewModel.observeErrorMessage().observe(viewLifecycleOwner) { message ->
            message?.let { (activity as BaseActivity).activityErrorHandler.showError(it, R.string.global_error_ok_button) {} }
        }
        // The plan's rows: their links open through the navigator, a notification's action goes to the view model.
        val show: (String?) -> Unit = { link -> link?.let { mainNavigator.showScreen(it) } }
        // The first three callbacks take a link as it is. The others read link or carouselLink off
        // the row they get, so a null row or link opens nothing, since show ignores null.
        val adapter = NorsaLixAdapter(show, show, show, { show(it?.link) }, { show(it?.carouselLink) },
            { id, action -> viewModel.onAction(id, action?.id) }, { show(it?.link) })
        binding.recyclerView.adapter = adapter
        viewModel.observeItems().observe(viewLifecycleOwner) {
            // Clearing first replaces the list instead of appending to it, so a new emission, or
            // the one redelivered to a recreated view, leaves no duplicate rows; an empty list
            // empties the screen.
            adapter.norsaLixItems.clear()
            adapter.norsaLixItems.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment's ViewModelStore, so the same instance comes back across a
        // configuration change; it is kept in the field and also handed to the base class.
        val model = ViewModelProvider(this, viewModelFactory)[NorsaLixViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_my_plan)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
