/*
 * Fragment of the customized-tariff operation result screen. setupObservers injects the navigator
 * and controllers, then takes the toast updater from the app component. createViewModel passes the
 * tariff id and operation to the fragment-scoped model. onActivityCreated starts the operation, so
 * viewModel must be set before then. The view collapses the tray, hides the toolbar, sends each
 * title to the toast updater and each warning to the binding's footer.
 */
package customizetariffresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.BannerItemBinding
import app.di2.DaggerAppComponent
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffoperationresult.ZenroRioOperationResultViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject
import toast.ToastUpdater

/**
 * The result of an operation on a customized tariff; the link names the tariff (id) and the operation (tariffoperation).
 * The operation runs once, when the screen is first created; its close button goes back through mainNavigator.
 */
class MideVioResultFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    /**
     * Not injected: setupObservers fills it from the component's provider, and it stays unset
     * until then.
     */
    lateinit var toastUpdater: ToastUpdater

    lateinit var binding: BannerItemBinding

    lateinit var viewModel: ZenroRioOperationResultViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_customize_tariff_operation_result, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The fragment itself is the header's model.
        binding.setHeaderModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result carries its own title, so the tray is collapsed and the toolbar hidden.
        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()
        // The title (the option's name and the operation) goes to the toast's header.
        viewModel.getTitle().observe(viewLifecycleOwner) { toastUpdater.showToast(it) }
        // Each warning replaces the footer model, so only the latest one is shown.
        viewModel.getWarning().observe(viewLifecycleOwner) { binding.setFooterModel(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only on first creation; after a restore the retained view model holds the result.
        if (savedInstanceState == null) {
            viewModel.updateTitlesAndExecute()
        }
    }

    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
        // Casts the component to DaggerAppComponent to reach its toast provider. A component of
        // another type throws ClassCastException here.
        toastUpdater = ((activity as MainActivity).component as DaggerAppComponent).self.toastUpdaterProvider.get()
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[ZenroRioOperationResultViewModel::class.java]
        viewModel = model
        // orEmpty turns a missing id or operation into an empty string, whereas the confirm screen
        // passes nulls on.
        model.setOperationParams(arguments?.getString("id").orEmpty(), arguments?.getString("tariffoperation").orEmpty())
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_customize_tariff_operation_result)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
