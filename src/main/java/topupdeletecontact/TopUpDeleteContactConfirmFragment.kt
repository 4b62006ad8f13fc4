/*
 * Confirmation screen shown before a top-up contact is deleted. createViewModel gets
 * TopUpDeleteContactConfirmViewModel and keeps it as viewModel. onViewCreated hands the binding
 * this fragment as navigator along with that view model, then collapses the tray and hides the
 * toolbar. The layout reaches both through those variables; this screen starts no loading and
 * observes nothing itself. setupObservers performs the injection and so must come before
 * onViewCreated.
 */
package topupdeletecontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ButtonsTextBindingBase
import app.deeplink.DeepLinkBuilder
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import deleteconfirmscreen.TopUpDeleteContactConfirmActions
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.topupdeletecontactconfirm.TopUpDeleteContactConfirmViewModel
import javax.inject.Inject

/**
 * Asks whether to delete a top-up contact (the name the router gives it): shows the contact the
 * view model holds; the layout's buttons open the delete result or go back through this fragment's
 * navigator and link builder.
 */
class TopUpDeleteContactConfirmFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var deepLinkConfig: DeepLinkBuilder

    lateinit var binding: ButtonsTextBindingBase

    lateinit var viewModel: TopUpDeleteContactConfirmActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonsTextBindingBase.inflate(inflater, container, false)
        // Keeps binding updates tied to the view's lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after inflation each time a view is created, so a recreated view gets both variables
        // again.
        binding.navigator = this
        binding.viewModel = viewModel
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // The provider scopes the model to this fragment, so a recreated view after a
        // configuration change gets the same instance.
        val model = ViewModelProvider(this, viewModelFactory)[TopUpDeleteContactConfirmViewModel::class.java]
        // Assigned here because viewModel is lateinit; onViewCreated reads it afterwards.
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_top_up_delete_contact_confirm)

    override fun getSectionName() = getString(R.string.section_name_top_up)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
