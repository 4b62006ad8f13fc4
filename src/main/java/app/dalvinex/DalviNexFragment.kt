/*
 * Shows one add-on's details and turns each of its actions into a themed button whose click goes
 * to the view model. createViewModel makes the view model with the id argument, setupObservers
 * injects the navigator, tray and toolbar, and onCreateView builds the binding; onViewCreated
 * needs all of them. It observes the item, which rebuilds the buttons, a warning, which asks for
 * confirmation, and link events, which open screens.
 */
package app.dalvinex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.MyServicesDalviNexBindingImpl
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicesaddondetails.MyServicesDalviNexViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * The details of an add-on (the link names it: id); its action buttons go to the view model.
 */
class DalviNexFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: MyServicesDalviNexBindingImpl

    lateinit var viewModel: MyServicesDalviNexViewModel

    /**
     * The view is not attached to the container here, and the binding follows the view's
     * lifecycle, so its LiveData stops with the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_addon_details, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trayUpdater.setExpanded(false)
        // No title, with both the back and the close button.
        toolbarUpdater.show(null, showBack = true, showClose = true)
        // Each action of the add-on is a button; a warning is confirmed before its link opens.
        viewModel.getDalviNexLiveData().observe(viewLifecycleOwner) { item ->
            binding.item = item
            // Clearing first rebuilds the buttons on each emission, so an item with three actions
            // emitted twice still shows three.
            binding.buttonContainer.removeAllViews()
            item?.actions?.forEach { action ->
                binding.buttonContainer.addView(Button(ContextThemeWrapper(requireContext(), action.theme)).apply {
                    text = action.title
                    // An inactive action still shows a button, but it can't be clicked.
                    isEnabled = action.isActive
                    setOnClickListener { viewModel.onActionClicked(action) }
                })
            }
        }
        viewModel.getErrorLiveData().observe(viewLifecycleOwner) { warning ->
            warning?.let {
                AlertDialog.Builder(requireContext()).setMessage(it)
                    .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.handlePendingAction() }
                    .setNegativeButton(android.R.string.cancel, null).show()
            }
        }
        // Null link events are ignored.
        viewModel.getLinkEvent().observe(viewLifecycleOwner) { link -> link?.let { mainNavigator.showScreen(it) } }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment through the inherited viewModelFactory.
        val model = ViewModelProvider(this, viewModelFactory)[MyServicesDalviNexViewModel::class.java]
        viewModel = model
        // The add-on id comes from the "id" argument and is null when the argument is missing.
        model.setSelectedAddonId(arguments?.getString("id"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_addon_details)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE

    companion object {
        const val INIT_FLAG = 0
    }
}
