/*
 * Runs the deletion of a top-up contact and shows its outcome. createViewModel obtains
 * TopUpDeleteContactResultViewModel and stores it. onActivityCreated then calls deleteContact, but
 * only when there is no saved state, so a restored screen does not delete again. onViewCreated
 * gives the binding this fragment as navigator along with the view model, collapses the tray and
 * hides the toolbar. Injection happens in setupObservers, which must run before onViewCreated.
 */
package topupdeleteresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.TopUpDeleteContactResultBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import deleteresultscreen.TopUpDeleteContactResultActions
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.topupdeletecontactresult.TopUpDeleteContactResultViewModel
import javax.inject.Inject

/**
 * Deletes the chosen top-up contact and shows the outcome (the name the router gives it); the
 * layout's button goes back through this fragment's navigator.
 */
class TopUpDeleteContactResultFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: TopUpDeleteContactResultBinding

    lateinit var viewModel: TopUpDeleteContactResultActions

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The deletion runs once; a recreated screen keeps the outcome it already has.
        if (savedInstanceState == null) {
            // Needs viewModel already set by createViewModel; an unset lateinit field would throw
            // here.
            viewModel.deleteContact()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TopUpDeleteContactResultBinding.inflate(inflater, container, false)
        // Binding updates follow the view's lifetime, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigator = this
        binding.viewModel = viewModel
        // The result carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment by the provider, so the same instance comes back after a
        // configuration change.
        val model = ViewModelProvider(this, viewModelFactory)[TopUpDeleteContactResultViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_top_up_delete_contact_result)

    override fun getSectionName() = getString(R.string.section_name_top_up)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
