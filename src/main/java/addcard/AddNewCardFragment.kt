/*
 * Hosts the add-card form. It inflates the data-bound layout and receives its dependencies from
 * the activity's component. Only after its view model exists does it wire the binding, the
 * observers and the operation type. Form state, navigation links and back requests flow from the
 * view model through observers to the binding and the main navigator. firstStart, set in onCreate,
 * limits setting the operation type to a fresh start.
 */
package addcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics4.WebViewController as SettingsAnalyticsManager
import app.databinding2.AddNewCardBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.addnewcard.AddNewCardViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * Adding a new bank card within the payment operation of the link (bill payment, top-up or card
 * registration): a valid form opens the confirm screen of that operation.
 */
class AddNewCardFragment : ThemedFragment() {

    /**
     * These injected fields are filled by the component.inject call in setupObservers.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var settingsAnalyticsManager: SettingsAnalyticsManager

    lateinit var binding: AddNewCardBinding

    /** The form's view model; the binding's click handler reads it (with binding and settingsAnalyticsManager). */
    lateinit var model: AddNewCardViewModel

    /** True when the screen is built afresh, false when it comes back from saved state. */
    private var firstStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firstStart = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_new_card, container, false)
        // Bound LiveData follows the view's lifecycle, so updates stop when the view is destroyed
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // An edited name or the terms box clears the refusals and enables saving again (the amount's
        // edits do so through the binding's text watcher).
        binding.emailEdit.doAfterTextChanged { model.showErrors() }
        // Either listener reads model only when it fires, and by then createViewModel has set it.
        binding.checkBox.setOnCheckedChangeListener { _, _ -> model.showErrors() }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so a configuration change hands back the same view model with
        // its form state.
        val viewModel = ViewModelProvider(this, viewModelFactory)[AddNewCardViewModel::class.java]
        model = viewModel
        // The view model exists only from here on (after onViewCreated), so it is bound here: the
        // fragment takes the clicks, the view model holds the form, its texts come as errorModel.
        binding.setViewModel(this)
        binding.setModel(viewModel)
        observe(viewModel.getFormState()) { state -> binding.setErrorModel(state) }
        // Links and back requests from the view model go straight to the main navigator.
        observe(viewModel.getNavigationEvents()) { link -> mainNavigator.showScreen(link) }
        observe(viewModel.getBackEvents()) { mainNavigator.onBackPressed() }
        if (firstStart) {
            // Only on a fresh start; a missing paymentoperation argument is passed on as an empty
            // string.
            viewModel.setOperationType(arguments?.getString("paymentoperation") ?: "")
        }
        return viewModel
    }

    override fun getScreenName() = getString(R.string.screen_name_add_new_card)

    override fun getSectionName() = getString(R.string.section_name_bills)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
