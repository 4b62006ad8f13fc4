/*
 * Shows one forced notification. createViewModel gives the view model the id from the arguments,
 * onViewCreated rebuilds the button row from each notification and opens links from the error
 * event, and onDestroy clears the notification. setupObservers injects the fields from
 * MainActivity's component. It and createViewModel must both have run before onViewCreated, which
 * reads viewModel and the injected controllers.
 */
package forcednotification

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ForcedNotificationBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import extensions.observe
import forcednotificationstate.ForcedNotificationAction
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.forcednotification.ForcedNotificationViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * Forced notification: the notification of the link's id (its icon, title and message) with one
 * button per action; a button reports its action and then opens the action's link.
 */
class ForcedNotificationFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: ForcedNotificationBinding

    lateinit var viewModel: ForcedNotificationContract

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forced_notification, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The receiver-form observe uses viewLifecycleOwner here, since the view already exists,
        // so these observers end with the view.
        observe(viewModel.getNotificationLiveData()) { notification ->
            binding.setNotification(notification)
            // Cleared first, so a re-delivered notification replaces the buttons instead of adding
            // a second set; a null notification leaves the row empty.
            binding.buttonContainer.removeAllViews()
            notification?.buttons?.forEach { item ->
                binding.buttonContainer.addView(Button(ContextThemeWrapper(requireContext(), item.style)).apply {
                    text = item.title
                    // The item's link goes in as actionId and its id as notificationId.
                    setOnClickListener { viewModel.handleEvent(ForcedNotificationAction(item.link, item.id)) }
                })
            }
        }
        // The link of a handled action opens once the service has taken the action; an action
        // without a link (Later) closes the notification.
        observe(viewModel.getErrorEvent()) { link -> if (link != null) mainNavigator.showScreen(link) else mainNavigator.refreshContent() }
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs whenever this fragment instance is destroyed, including an activity re-creation,
        // but not when only its view goes onto the back stack.
        viewModel.clearNotification()
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[ForcedNotificationViewModel::class.java]
        viewModel = model
        // This is null when there are no arguments or no id key.
        model.setNotificationId(arguments?.getString("id"))
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_forced_notification)

    override fun getSectionName() = getString(R.string.section_name_common)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
