/*
 * Shows the outcome of a payment operation. createViewModel passes the operation and state
 * arguments to the view model and binds it as the layout's first model, so onCreateView must have
 * inflated the binding before it runs. onViewCreated then binds each state the view model emits as
 * the second model, and calls the main navigator whenever the event channel fires.
 */
package simpleresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SimpleResultBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.simpleresult.SimpleResultViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * A plain result screen of a payment operation; the link names the operation (paymentoperation) and its state.
 */
class SimpleResultFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: SimpleResultBinding

    lateinit var viewModel: SimpleResultViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_simple_result, container, false)
        // With the view lifecycle as owner, the binding's LiveData stops updating the layout once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // Each emitted state replaces the second model, while the first stays the view model set
        // once in createViewModel.
        viewModel.liveState.observe(viewLifecycleOwner) { binding.setSecondViewModel(it) }
        // The result's button closes it, back to the screen the payment started from.
        viewModel.eventChannel.observe(viewLifecycleOwner) { mainNavigator.navigate() }
    }

    /**
     * The cast throws unless the host is a MainActivity, and injection has to finish before
     * onViewCreated reads the navigator and the controllers.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[SimpleResultViewModel::class.java]
        viewModel = model
        binding.setFirstViewModel(model)
        // The link names the payment operation and the state the payment page ended in.
        model.selectAction(arguments?.getString("paymentoperation").orEmpty(), arguments?.getString("state").orEmpty())
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_simple_result)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
