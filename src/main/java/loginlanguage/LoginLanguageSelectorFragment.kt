/*
 * Shows the login language selector. setupObservers injects the navigator, tray, toolbar and link
 * builder, and createViewModel creates the fragment-scoped view model. onViewCreated binds the
 * view model, collapses the tray, hides the toolbar and waits for the language event. On each
 * event the activity's delegate applies the language, and then the login link is opened.
 */
package loginlanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.LocalizedDelegate
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeepLinkBuilder
import app.databinding2.LoginLanguageSelectorBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.loginlanguageselector.LoginLanguageSelectorViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import languageselector.LanguageSelectorViewModel
import navigation.DeepLinks
import javax.inject.Inject

/**
 * Language selector of the login: the two languages, and back to the login once the choice is saved.
 */
class LoginLanguageSelectorFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var deepLinkConfig: DeepLinkBuilder

    lateinit var binding: LoginLanguageSelectorBinding

    /**
     * Held as LanguageSelectorViewModel, whose default methods give the layout its first and
     * second option names.
     */
    lateinit var viewModel: LanguageSelectorViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginLanguageSelectorBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData observation to the view's lifecycle, so updates stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model exists from createViewModel on, so it is bound here and not in
        // onCreateView; the layout's buttons call it (and this fragment) directly.
        binding.viewModel = viewModel
        // The layout carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Once the chosen language is saved (its configuration loaded), the screens take it and the
        // login opens again in it.
        observe(viewModel.getLanguageEvent()) {
            ((activity as BaseActivity).delegate as LocalizedDelegate).applyLanguage(requireActivity(), this)
            // This runs on every language event. The casts need a BaseActivity whose delegate is a
            // LocalizedDelegate, and the language is applied before the login is opened.
            mainNavigator.showScreen(DeepLinks.buildDeepLinkDefaults(deepLinkConfig.loginLink()))
        }
    }

    /**
     * Fails outside MainActivity; deepLinkConfig, which the event handler uses, is set only here.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // No arguments are read, and the provider returns the same instance for this fragment
        // after view recreation.
        val model = ViewModelProvider(this, viewModelFactory)[LoginLanguageSelectorViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_login_language_selector)

    override fun getSectionName() = getString(R.string.section_name_login_and_registration)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
