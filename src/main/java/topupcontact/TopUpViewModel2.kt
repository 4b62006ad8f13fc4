/*
 * Screen for adding a top-up contact. createViewModel fetches TopUpAddContactViewModel from the
 * provider and stores it as viewModel. onViewCreated gives the binding this fragment as its
 * viewModel variable and the view model as formModel, hides the toolbar, forwards each emitted
 * navigation link to the main navigator, and attaches one focus listener to both input fields. The
 * injected navigator and controllers are filled in setupObservers, which must run before
 * onViewCreated uses them.
 */
package topupcontact

import addcontact.ContactViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding2.FormBinding2
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.FocusChangeListener
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.topupaddcontact.TopUpAddContactViewModel
import javax.inject.Inject

/**
 * Adds a top-up contact (the name the router and the navigator give it): the name and number
 * fields and the submit button of the layout go to the view model, the cancel button to this
 * fragment's navigator.
 */
class TopUpViewModel2 : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: FormBinding2

    lateinit var viewModel: ContactViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FormBinding2.inflate(inflater, container, false)
        // Lets bound LiveData update the form only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's viewModel variable receives this fragment and formModel receives the view
        // model, so layout expressions must use them that way round.
        binding.viewModel = this
        binding.formModel = viewModel
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Each link the view model emits is the screen to open next.
        observe(viewModel.navigationEvents) { link -> mainNavigator.showScreen(link) }
        // A field the user goes back to clears the refusal and enables Save again (the shared listener's default case).
        FocusChangeListener(this, 7).let { binding.emailInput.onFocusChangeListener = it; binding.passwordInput.onFocusChangeListener = it }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[TopUpAddContactViewModel::class.java]
        // Set before returning, because onViewCreated reads it; this method must therefore have
        // run first.
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_top_up_add_contact)

    override fun getSectionName() = getString(R.string.section_name_top_up)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    companion object {
        const val STABILITY = 0
    }
}
