/*
 * A fragment that binds the top-up confirm layout to itself and to its view model. It expands the
 * title into the toolbar and forwards each navigation link to MainNavigator. The view model is
 * created through ViewModelProvider and stored under the TopUpConfirmActions interface that the
 * layout binds. The @Inject fields are filled in setupObservers through the MainActivity
 * component, so this fragment is meant to run only inside MainActivity.
 */
package velnera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.VelneRaBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import confirmscreen.TopUpConfirmActions
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.velnera.VelneRaViewModel
import javax.inject.Inject

/**
 * Top-up confirm step (the name the router gives it): shows the amount and the number to top up;
 * the layout's confirm button goes to the view model, its back button to this fragment's navigator.
 */
class TopUpPaymentConfirmFragment : ThemedFragment() {

    /**
     * Filled by injection; it stays unset until setupObservers runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    /**
     * Set in onCreateView; it must exist before onViewCreated.
     */
    lateinit var binding: VelneRaBinding

    /**
     * Set by createViewModel; onViewCreated reads it, so that method must have run first.
     */
    lateinit var viewModel: TopUpConfirmActions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VelneRaBinding.inflate(inflater, container, false)
        // The view's lifecycle owner lets the layout's LiveData stop updating with the view, not
        // with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setFirstItem(this)
        // Reading the lateinit viewModel here throws if createViewModel has not run yet.
        binding.setSecondItem(viewModel)
        // Sets the tray to collapsed for this screen.
        trayUpdater.setExpanded(false)
        // The title arrives as a string resource id and is resolved with getString before the
        // toolbar shows it.
        observe(viewModel.title) { title -> toolbarUpdater.show(getString(title), true, false) }
        // Each link the view model emits is the screen to open next.
        observe(viewModel.navigationEvent) { link -> mainNavigator.showScreen(link) }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so the same instance is returned across configuration changes
        // and ends with the fragment.
        val model = ViewModelProvider(this, viewModelFactory)[VelneRaViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_top_up_confirm)

    override fun getSectionName() = getString(R.string.section_name_top_up)

    /**
     * Gives the screen a white colour scheme.
     */
    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
