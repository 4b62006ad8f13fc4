/*
 * Shows one screen driven by a single LiveData state. Once the activity is created, the view model
 * is told to load content. Each emitted state is then bound to the layout and turned into at most
 * one themed button in the action container. Dependencies come from MainActivity's component in
 * setupObservers. The view model is obtained in createViewModel and kept through its
 * LanvaNoContract interface. The tray and toolbar are set up every time the view is created,
 * before the state is observed.
 */
package lanvano

import app.analytics4.SessionController
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.w0_2
import androidx.lifecycle.ViewModelProvider
import app.ui.base.ThemedFragment
import app.ui.base.BaseActivity.ColorScheme
import app.databinding2.LanvaNoBindingBase as LanvaNoFragmentBinding
import extensions.observe
import app.holders.ActionClickListener
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.lanvano.LanvaNoViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject
import app.main.MainNavigator2
import app.toolbar.ToolbarController
import app.tray.ui.TrayController

/**
 * UI level of good things landing fragment.
 */
class LanvaNoFragment : ThemedFragment() {

    @Inject
    internal lateinit var navigator: MainNavigator2

    @Inject
    internal lateinit var trayUpdater: TrayController

    @Inject
    internal lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var sessionManager: SessionController

    /** The good-things tracker: a landing action's tap is tracked with its title. */
    lateinit var calbeViaAnalyticsManager: app.analytics4.CalbeViaAnalyticsManager

    private lateinit var binding: LanvaNoFragmentBinding

    private lateinit var viewModel: LanvaNoContract

    private val toolbarColor: ColorScheme = ColorScheme.WHITE

    /**
     * Relies on createViewModel having assigned viewModel before this point. Otherwise the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.loadContent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LanvaNoFragmentBinding.inflate(inflater, container, false)
        // Ties layout bindings to the view's lifecycle, not the fragment's, so updates stop once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the injected controllers, so setupObservers must already have run. Otherwise these
        // lateinit fields throw.
        trayUpdater.setExpanded(false)

        toolbarUpdater.show(getString(R.string.good_things_landing_title), false, true)

        observe(viewModel.getStateLiveData()) { goodThingLanding ->
            binding.details = goodThingLanding

            // Clearing first means each new emission replaces the button instead of stacking
            // another one below it.
            binding.actionContainer.removeAllViews()

            // A null state or a null action leaves the container empty.
            goodThingLanding?.action?.let { action ->
                val context = binding.actionContainer.context
                val buttonLayoutParams = LinearLayout.LayoutParams(MATCH_PARENT,
                        context.resources.getDimensionPixelSize(R.dimen.button_height))
                binding.actionContainer.apply {
                    val clickListener = ActionClickListener(this@LanvaNoFragment, action, 4)
                    // The action's theme is applied both as the wrapped context theme and as the
                    // default style attribute of the button.
                    AppCompatButton(ContextThemeWrapper(this.context, action.theme), null, action.theme).apply {
                        text = action.title
                        // Joins id and link with ";" only when both are present. For example, id
                        // "a" and link "b" give "a;b", and only id "a" gives "a".
                        contentDescription = StringBuilder().apply {
                            action.id?.run(::append)
                            if (action.id != null && action.link != null) {
                                append(";")
                            }
                            action.link?.run(::append)
                        }.toString()
                        layoutParams = buttonLayoutParams
                        // When isActive is null, this call is skipped and the button keeps its
                        // default state.
                        action.isActive?.let { active ->
                            w0_2.B(active, this)
                        }
                        setOnClickListener(clickListener)
                    }.let(::addView)
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_name_good_things_landing)
    }

    override fun getSectionName(): String {
        return getString(R.string.section_name_good_things)
    }

    /**
     * Because the provider is scoped to this fragment, the same view model instance is reused
     * across configuration changes. It is stored under the contract type for this class's own
     * calls.
     */
    override fun createViewModel(): BaseViewModel {
        viewModel = ViewModelProvider(this, viewModelFactory)[LanvaNoViewModel::class.java]
        // The returned instance is the same object as viewModel. The cast throws if it does not
        // extend BaseViewModel.
        return viewModel as BaseViewModel
    }

    /**
     * Always WHITE, because toolbarColor is a fixed val.
     */
    override fun getColorScheme(): ColorScheme {
        return toolbarColor
    }

    companion object {
        const val INIT_FLAG = 0

        const val DEFAULT_INDEX = 0
    }
}
