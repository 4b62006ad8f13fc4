package app.ui.base

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di.AppComponent2
import localization.LocalizationHelper
import app.refresh.Refreshable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.LocalizedDelegate as o
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.MyVodafoneApp
import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityErrorHandler
import hu.ixvoza.apps.myvodafone.ui.accessories.extension.ActivityProgressHandler

abstract class BaseActivity : AppCompatActivity(), Refreshable {

    var swipeRefreshLayout: SwipeRefreshLayout? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var activityProgressHandler: ActivityProgressHandler
    lateinit var activityErrorHandler: ActivityErrorHandler
    lateinit var localizationHelper: LocalizationHelper

    // The default delegate, wrapped together with the localization helper
    @get:JvmName("getWrappedDelegate") private val delegate: AppCompatDelegate by lazy {
        // Lazy so the helper, which is set during injection in attachBaseContext, exists before
        // the delegate is first built.
        o(super.getDelegate(), localizationHelper)
    }

    lateinit var baseViewModel: BaseViewModel

    override fun attachBaseContext(newBase: Context) {
        // Injection must run before super.attachBaseContext, because the localization helper is
        // needed as soon as the delegate is requested.
        injectComponent(MyVodafoneApp.getAppComponent(newBase))
        super.attachBaseContext(newBase)
    }

    override fun refresh() {
        baseViewModel.close()
    }

    abstract fun injectComponent(component: AppComponent2?)

    abstract fun createViewModel(): BaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseViewModel = createViewModel()
        // The view model is created only after super.onCreate, so subclasses can rely on the
        // activity being set up.
        lifecycle.addObserver(baseViewModel)
    }

    override fun onDestroy() {
        // Releasing the view model runs before the superclass tears the activity down.
        refresh()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        // Binding happens before super.onStart and unbinding before super.onStop, so the view
        // model is only bound while the activity is started.
        bindViewModel()
        super.onStart()
    }

    override fun onStop() {
        unbindViewModel()
        super.onStop()
    }

    abstract fun bindViewModel()

    abstract fun unbindViewModel()

    /**
     * Every request for the delegate returns the same lazily built wrapped instance.
     */
    override fun getDelegate(): AppCompatDelegate = delegate

    enum class ColorScheme {
        RED,
        GREY,
        DARK_GREY,
        WHITE
    }

    abstract fun setStatusBarColor(colorScheme: ColorScheme)
}
