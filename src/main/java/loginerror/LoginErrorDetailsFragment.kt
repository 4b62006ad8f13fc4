/*
 * Shows the detailed message for a failed sign-in. setupObservers injects the fields, and
 * createViewModel creates the fragment-scoped view model and passes it the errorCode argument.
 * onViewCreated binds the view model as textModel and the fragment as buttonModel, collapses the
 * tray and hides the toolbar. Unlike the other login steps, it observes no link, so it navigates
 * nowhere itself.
 */
package loginerror

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.DetailBindingImpl
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.loginerrordetails.LoginErrorDetailsViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import errordetails.TextActionModel
import javax.inject.Inject

/**
 * Error details of the login: the long message for the error code of the failed sign-in.
 */
class LoginErrorDetailsFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    /**
     * Set in onCreateView before onViewCreated reads it.
     */
    lateinit var binding: DetailBindingImpl

    lateinit var viewModel: TextActionModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailBindingImpl.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists from createViewModel on, so it is bound here and not in
        // onCreateView; the layout's buttons call it (and this fragment) directly.
        binding.textModel = viewModel
        binding.buttonModel = this
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Held as TextActionModel; the same instance comes back for this fragment across view
        // recreation.
        val model = ViewModelProvider(this, viewModelFactory)[LoginErrorDetailsViewModel::class.java]
        viewModel = model
        // A missing bundle or entry reaches the view model as null, and the value is passed again
        // whenever createViewModel runs.
        model.onErrorCodeChanged(arguments?.getString("errorCode"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_login_error_details)

    override fun getSectionName() = getString(R.string.section_name_login_and_registration)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
