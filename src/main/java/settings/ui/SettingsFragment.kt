/*
 * Shows the settings menu as a vertical list fed by a view model. onCreateView inflates the
 * binding. onViewCreated collapses the tray, sets the toolbar, builds the adapter and subscribes
 * to the view model's items and snackbar message. onActivityCreated then asks the view model to
 * load. Tapping an entry passes its title to settingsAnalyticsManager and navigates to its link.
 */
package settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.WebViewController
import app.main.MainNavigator2
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import app.tray.ui.TrayController
import app.toolbar.ToolbarController
import app.databinding2.SettingsListBinding
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settings.SettingsViewModel
import javax.inject.Inject
import settings.adapter.SettingsAdapter

class SettingsFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator2

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var settingsAnalyticsManager: WebViewController

    lateinit var binding: SettingsListBinding
    /**
     * Assigned only in createViewModel, which must run before onViewCreated or onActivityCreated
     * read it.
     */
    lateinit var viewModel: SettingsViewModelApi
    lateinit var settingsAdapter: SettingsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the observers are already attached when
        // loading starts.
        viewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SettingsListBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.show(getString(R.string.settings_title), false, true)
        context?.let { context ->
            binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is built only when a context is attached. The click callback passes a
            // null item on as a null title and link.
            settingsAdapter = SettingsAdapter(
                onClick = { item ->
                    settingsAnalyticsManager.openUrl(item?.title)
                    mainNavigator.showScreen(item?.link)
                },
                1
            )
            binding.list.adapter = settingsAdapter
        }

        observe(viewModel.settingsItems) { items -> settingsAdapter.setItems(items) }
        observe(viewModel.snackbarMessage) { message -> binding.setText(message) }
    }

    // Injects the fragment's dependencies from the hosting activity's component
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun getScreenName() = getString(R.string.screen_name_settings)
    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun createViewModel(): BaseViewModel {
        // The same SettingsViewModel instance is kept as SettingsViewModelApi for this fragment
        // and returned as BaseViewModel to the base class, so it must be both types.
        viewModel = ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
        return viewModel as BaseViewModel
    }

    override fun getColorScheme(): BaseActivity.ColorScheme = theme

    val theme = BaseActivity.ColorScheme.GREY
}
