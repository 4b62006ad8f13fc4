/*
 * Lists the OTT services, whose rows come from the view model's items LiveData. setupObservers
 * injects the navigator, tray and toolbar fields, and createViewModel stores the fragment-scoped
 * view model; onViewCreated needs both. It builds the adapter with two click callbacks that open
 * links through the navigator, ties the adapter to the view's lifecycle, and replaces the
 * adapter's whole item list on every emission.
 */
package ott

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.MyServicesOttBinding
import app.main.MainNavigator
import app.toolbar.ToolbarController
import app.tray.ui.TrayController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.myservicesott.MyServicesOTTViewModel
import hu.ixvoza.apps.myvodafone.ui.myservicesott.adapter.MyServicesOTTAdapter
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import javax.inject.Inject

/**
 * The OTT (streaming services) tab of the my-services screen (shown inside MyServicesFragment).
 */
class OttFragment : ThemedFragment() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    lateinit var binding: MyServicesOttBinding

    lateinit var viewModel: MyServicesOTTViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // DataBindingUtil.inflate with the layout id yields the generated MyServicesOttBinding;
        // attachToParent is false because the fragment manager attaches the root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_services_ott, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shown inside the my-services screen, which keeps its own header and tabs.
        // The services' rows: a card's or an offer tile's link opens through the navigator.
        val adapter = MyServicesOTTAdapter({ link, _ -> link?.let { mainNavigator.showScreen(it) } },
            { tile -> tile?.carouselLink?.let { mainNavigator.showScreen(it) } })
        // A card tap whose link is null, or a tile that is null or has no carouselLink, opens
        // nothing, because the callbacks above only navigate inside let.
        binding.listView.adapter = adapter
        // The adapter follows the view's lifecycle events, which end when the view is destroyed
        // even though the fragment may live on.
        viewLifecycleOwner.lifecycle.addObserver(adapter)
        // Observing with viewLifecycleOwner stops updates once the view is gone and keeps a
        // recreated view from gaining a second observer. Each emission clears and refills the
        // list, so the adapter shows exactly the latest list, and an empty list leaves it empty.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.items.addAll(it)
            // The wholesale replacement carries no per-row change information, so every row is
            // redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Throws ClassCastException unless the hosting activity is MainActivity.
     */
    override fun setupObservers() {
        (activity as MainActivity).component.inject(this)
    }

    override fun createViewModel(): BaseViewModel {
        val model = ViewModelProvider(this, viewModelFactory)[MyServicesOTTViewModel::class.java]
        viewModel = model
        return model
    }

    override fun getScreenName() = getString(R.string.screen_name_my_services_ott)

    override fun getSectionName() = getString(R.string.section_name_my_services)

    override fun getColorScheme() = BaseActivity.ColorScheme.WHITE
}
