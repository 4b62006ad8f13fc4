/*
 * Application class that, at process start, sets up Tealium tracking with consent, installs the
 * ThreeTen time-zone rules once, adds an analytics log tree, builds the dependency graph, tags
 * Crashlytics reports and starts the Adobe mobile SDK. Other code reaches the graph through the
 * static getAppComponent, which reads the appComponent assigned in onCreate. It therefore must not
 * run before onCreate has built the graph. The four event holders are created with the instance
 * and shared for the whole process through the ErrorSource and EventSource interfaces.
 */
package hu.ixvoza.apps.myvodafone

import app.analytics2.AnalyticsLogTree
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import app.assets.AssetFlags
import app.assets.AssetLoader
import status.AuthStatusMapper
import viewadapters.ViewBindingAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics as BuildInfo
import app.callbacks.CallbackAdapter
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobileServices
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.tealium.library.Tealium
import com.tealium.lifecycle.LifeCycle
import app.di.AppComponent
import app.di.AppComponent2
import app.di.MyVodafoneAppHolder
import app.di.MyVodafoneAppWrapper
import app.error2.ErrorArgs
import app.error.ErrorSource
import app.preferences.SingleLiveEvent
import app.logging.Logger2
import reactive.CompletableUtils
import events.EventStream as SignalBus
import state.AppState
import org.threeten.bp.zone.ZoneRulesInitializer
import tracking.EventSource
import app.tnps.TnpsSurveyInfo as TealiumEvent
import tracking.TealiumRemoteCommand
import app.update.AppUpdateHelper

class MyVodafoneApp : Application(), ErrorSource, EventSource {
    /**
     * lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent2

    override val errorEvents: SingleLiveEvent<ErrorArgs> = SingleLiveEvent()
    override val signals: SignalBus<Any> = SignalBus()
    override val tealiumEvents: SingleLiveEvent<TealiumEvent> = SingleLiveEvent()
    override val dialogEvents: SingleLiveEvent<Unit> = SingleLiveEvent()

    override fun onCreate() {
        super.onCreate()

        AppUpdateHelper.tag = "acmetel"

        // setDataDirectorySuffix exists only from API 28 and must be called before any WebView is
        // created in the process, which is why it runs this early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Tealium uses its own WebView data directory
            WebView.setDataDirectorySuffix("tealium")
        }

        val config: Tealium.Config = Tealium.Config.create(this, "acmetel", "YOUR_TEALIUM_PROFILE", "prod")
        config.enableConsentManager("acmetel")
        config.setForceOverrideLogLevel("prod")
        //Start Tealium lifecycle session tracking
        LifeCycle.setupInstance("acmetel", config, true)
        // LifeCycle is set up with the same config before the instance is created, and the
        // instance must exist before the getInstance calls below.
        Tealium.createInstance("acmetel", config)
        // also passes the same key into the block, so consent is set on the instance first; the
        // outer getInstance then returns that instance to register the remote command.
        Tealium.getInstance("acmetel".also {
            Tealium.getInstance(it).getConsentManager().setUserConsentStatus("consented")
        }).addRemoteCommand(TealiumRemoteCommand(this))

        // Load the ThreeTen time zone rules from the assets, only once
        if (!AssetFlags.assetsLoading.getAndSet(true)) {
            // ZoneRulesInitializer accepts only one initializer per process; getAndSet returns the
            // previous flag, so only the first caller gets here.
            val initializer = AssetLoader(this, "org/threeten/bp/TZDB.dat")
            ZoneRulesInitializer.setInitializer(initializer)
        }

        val forest = Logger2.forest
        val tree: Logger2.LogTree = AnalyticsLogTree(this)
        // Rejects adding the forest as one of its own trees.
        require(tree !== forest) { "Cannot plant Timber into itself." }
        val trees = Logger2.treeList
        // The list and its array copy change together under the list's lock, so the array matches
        // the list after each add.
        synchronized(trees) {
            trees.add(tree)
            Logger2.treeArray = trees.toTypedArray()
        }

        val wrapper = MyVodafoneAppWrapper(this)
        val holder = MyVodafoneAppHolder(this)
        appComponent = AppComponent(
                wrapper, holder, qa.c_2(), AppUpdateHelper(), qa.c_2(), CompletableUtils(),
                AppState(), AuthStatusMapper(), AppUpdateHelper(), ViewBindingAdapter(), CompletableUtils(), CompletableUtils())

        // These custom keys are attached to Crashlytics reports from this process.
        val buildInfo = BuildInfo.getInstance()
        buildInfo.setCustomKey("GIT SHA", "4e69fb42c")
        buildInfo.setCustomKey("Build time", "2023-07-11 12:32:53 PM UTC")
        buildInfo.setCustomKey("Build flavor", "prodLive")

        // initialize Adobe Experience Platform SDK
        MobileCore.setApplication(this)

        // Log only errors
        MobileCore.setLogLevel(LoggingMode.ERROR)

        // Extensions are registered before MobileCore.start; an InvalidInitException skips the
        // remaining calls and is only logged, so startup continues.
        try {
            MobileServices.registerExtension()
            Analytics.registerExtension()
            UserProfile.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            MobileCore.start(CallbackAdapter("YOUR_ADOBE_LAUNCH_APP_ID", 9))
        } catch (e: InvalidInitException) {
            Logger2.forest.errorThrowable(e)
        }
    }

    companion object {
        @JvmStatic
        fun getAppComponent(context: Context): AppComponent2 {
            // Throws ClassCastException if the application context is not this class.
            val application = context.applicationContext as MyVodafoneApp
            return application.appComponent
        }
    }
}
