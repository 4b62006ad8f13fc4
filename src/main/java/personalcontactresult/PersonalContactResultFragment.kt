/*
 * Shows the result of saving contact data. onCreate records whether the fragment starts afresh,
 * and createViewModel builds the fragment-scoped view model, binds it to the layout and calls
 * saveContact only on a fresh start. onViewCreated puts away the tray and toolbar and makes the
 * action button close the screen. createViewModel writes to binding, so onCreateView must have run
 * first, and onViewCreated reads the fields injected by setupObservers.
 */
package personalcontactresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ContactOperationResultBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.settingspersonalinformationcontactoperationresult.SettingsPersonalInformationContactOperationResultViewModel
import javax.inject.Inject

/**
 * Result of saving the personal contact data: the save starts when the screen opens.
 */
class PersonalContactResultFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: ContactOperationResultBinding

    lateinit var viewModel: SettingsPersonalInformationContactOperationResultViewModel

    /** True when the screen is built afresh, false when it comes back from saved state. */
    private var firstStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a restore savedInstanceState is non-null, so firstStart becomes false; after a
        // rotation, for example, saveContact is skipped and the fragment-scoped view model keeps
        // its earlier result.
        firstStart = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment manager attaches the inflated root, so attachToParent is false.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_personal_information_contact_operation_result, container, false)
        // The view's lifecycle owner lets the bound result LiveData stop updating the layout once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // The result's button closes it, as back does.
        binding.actionButton.setOnClickListener { mainNavigator.refreshContent() }
    }

    /**
     * The cast throws ClassCastException outside MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[SettingsPersonalInformationContactOperationResultViewModel::class.java]
        viewModel = model
        // The view model exists only from here on (after onViewCreated), so it is bound here.
        binding.setViewModel(model)

        // Saving sends a request, so a recreated fragment must not repeat it; firstStart is false
        // on any restore.
        if (firstStart) {
            model.saveContact()
        }
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_settings_personal_information_contact_result)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
