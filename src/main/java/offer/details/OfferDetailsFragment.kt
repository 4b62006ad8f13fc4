/*
 * Shows one offer's details and turns each of its actions into a themed button whose click is sent
 * back to the view model. createViewModel fetches the view model and hands it the channel and id
 * arguments, onCreateView inflates the binding, and onViewCreated observes the details, title and
 * navigation events. onActivityCreated then triggers loading. The view model field is lateinit, so
 * createViewModel must have run before any lifecycle method reads it.
 */
package offer.details

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.w0_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ProfileBindingBase
import app.main.MainNavigator2
import app.tray.ui.TrayController
import app.toolbar.ToolbarController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel
import javax.inject.Inject

internal class OfferDetailsFragment : ThemedFragment() {

    /**
     * Set by setupObservers through the MainActivity component; the cast there throws if the host
     * activity is anything else.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator2

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    private lateinit var binding: ProfileBindingBase
    /**
     * Typed as the interface but holds the OfferDetailsViewModel from createViewModel.
     */
    @get:JvmName("getViewModel")
    internal lateinit var viewModel: OfferDetailsActions

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null bundle means first creation, so initial data loads once, while loadOffer reruns
        // after every recreation.
        if (savedInstanceState == null) {
            viewModel.loadInitialData()
        }
        viewModel.loadOffer()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_details, container, false)
        // Tied to the view's lifecycle, so bound LiveData stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setFragment(this)
        trayUpdater.setExpanded(false)
        // Each non-null emission replaces the container's buttons by one per action, so a reload
        // (an accepted offer's) shows the new actions only.
        observe(viewModel.offerDetails) { details ->
            binding.setOfferDetails(details)

            // Null details or a null action list leave the container as it was, keeping any
            // earlier buttons.
            details?.offerDetailsActions?.let { offerDetailsActions ->
                val containerView = binding.container
                containerView.removeAllViews()
                // Looked up once per emission and shared by every button.
                val buttonBottomMargin =
                    w0_2.j(containerView, R.dimen.offer_details_action_button_bottom_margin)

                // Null actions are skipped; each remaining one gets a full-width button of
                // button_height.
                offerDetailsActions.filterNotNull().forEach { action ->
                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        containerView.context.resources.getDimensionPixelSize(R.dimen.button_height)
                    )

                    params.bottomMargin = buttonBottomMargin

                    // Captures this action, so a click passes exactly the action the button was
                    // built for.
                    val listener = View.OnClickListener { viewModel.setActionButton(action) }

                    // The action's theme is used both for the wrapping context and as the style
                    // attribute.
                    val button = AppCompatButton(
                        ContextThemeWrapper(
                            containerView.context,
                            action.theme
                        ), null, action.theme).apply {
                        text = action.title
                        // Both accessibility texts, separated by a semicolon when both are present
                        contentDescription = StringBuilder().apply {
                            // For example, label "Accept" and hint "Activates" give
                            // "Accept;Activates", a hint alone is used as is, and neither gives an
                            // empty description.
                            action.accessibilityLabel?.let { append(it) }

                            if (action.accessibilityLabel != null && action.accessibilityHint != null) {
                                append(";")
                            }

                            action.accessibilityHint?.let {
                                append(it)
                            }
                        }.toString()
                        layoutParams = params
                        // The mapper turns a missing active flag into true.
                        action.isActive.let { w0_2.B(it, this) }
                        setOnClickListener(listener)
                    }
                    containerView.addView(button)
                }
            }
        }

        viewModel.apply {

            observe(title) {

                // A null resource id gives a null title to the toolbar.
                val title = it?.let { getString(it) }

                toolbarUpdater.show(title, true, true)
            }

            observe(navigationEvents) {
                    mainNavigator.showScreen(it)
            }
        }

    }

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    // Injects the dependencies from the hosting activity's component
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun getScreenName(): String =
        getString(R.string.screen_name_offer_details)

    override fun getSectionName(): String =
        getString(R.string.section_name_my_offers_or_good_things)

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment, so the same instance survives configuration changes, while
        // setArguments runs again with arguments that are null when absent.
        viewModel = ViewModelProvider(this, viewModelFactory)[OfferDetailsViewModel::class.java]
        viewModel.setArguments(
            arguments?.getString("channel"),
            arguments?.getString("id")
        )
        // Cast back to the base type the superclass expects.
        return viewModel as BaseViewModel
    }

    companion object {
        const val INIT_FLAG = 0
        const val NO_FLAGS = 0
    }

}
