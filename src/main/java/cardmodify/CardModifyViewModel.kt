/*
 * A fragment that shows the card rename form and acts as its own presenter, passing form calls on
 * to NormeTorCardModifyViewModel. onCreateView inflates the layout, and onViewCreated wires the
 * focus and text listeners. createViewModel binds this fragment and the view model to the layout,
 * observes navigation links and passes the card id, but only on a fresh start. createViewModel
 * reads binding, so it must follow onCreateView.
 */
package cardmodify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.PaymentCardModifyBinding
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
import hu.ixvoza.apps.myvodafone.ui.settingspaymentcardmodify.NormeTorCardModifyViewModel
import javax.inject.Inject

/**
 * Renaming the payment card of the link's id (the name the router and the navigator give this
 * screen): a valid name opens the result screen of the modify operation.
 */
class CardModifyViewModel : ThemedFragment(), app.cardmodify.CardModifyPresenter {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    override lateinit var binding: PaymentCardModifyBinding

    /**
     * Typed as CardModifyPresenter; holds the view model from createViewModel.
     */
    override lateinit var viewModel: CardModifyPresenter

    /** True when the screen is built afresh, false when it comes back from saved state. */
    private var firstStart = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null savedInstanceState means a fresh start; after a rotation firstStart is false and
        // the retained view model keeps its card id.
        firstStart = savedInstanceState == null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_payment_card_modify, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // The name field taken again clears the name's refusal and enables Save (the shared listener's case 2);
        // so does an edit of the name, as the form's only field keeps the focus while the user retypes.
        binding.inputField.onFocusChangeListener = FocusChangeListener(this, 2)
        // Every edit after the view exists calls checkInput, and CardModifyPresenter's default for
        // it calls resetNameError.
        binding.inputField.doAfterTextChanged { viewModel.checkInput() }
    }

    /**
     * Injects this fragment from MainActivity's component; under any other host activity the cast
     * fails.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[NormeTorCardModifyViewModel::class.java]
        viewModel = model
        // The form's buttons go through this screen (navigator, name input) to the view model.
        binding.setPresenter(this)
        // Both layout variables are set here because binding exists only after onCreateView.
        binding.setViewModel(model)
        // Each emitted link, such as the result screen after a valid rename, opens as the next
        // screen.
        observe(model.navigationEvents) { link -> mainNavigator.showScreen(link) }
        if (firstStart) {
            // If there are no arguments or no "id" entry, the card id is the empty string.
            model.setCardId(arguments?.getString("id") ?: "")
        }
        return model
    }

    /**
     * Hands out the injected navigator, which is set only after setupObservers has run.
     */
    override fun getNavigator() = mainNavigator

    override fun getScreenName() = getString(R.string.screen_name_settings_payment_card_modify)

    override fun getSectionName() = getString(R.string.section_name_settings)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    companion object {
        const val STABILITY = 0
    }
}
