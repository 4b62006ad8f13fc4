/*
 * Runs a game screen that either plays a bundled video or, when the view model gives no video
 * path, switches the view model to shake mode and listens to the accelerometer. In video mode, the
 * end of the video or a playback error reports the game stopped. In shake mode, each detected
 * shake sets a progress value capped at 99, starts a rotation animation and posts the value to the
 * progress bar through a main-thread handler. onPause and onResume branch on the view model's game
 * state to pause or restart the video, or to detach and reattach the sensor and the pending
 * progress post.
 */
package belmevia

import android.animation.Animator
import android.animation.AnimatorInflater
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.VideoBinding
import app.di2.DaggerAppComponent
import app.main.MainNavigator
import app.tray.ui.TrayController
import app.toolbar.ToolbarController
import app.ui.base.BaseActivity
import app.ui.base.ThemedFragment
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel
import hu.ixvoza.apps.myvodafone.R
import hu.ixvoza.apps.myvodafone.ui.belmevia.BelmeViaViewModel
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity
import hu.ixvoza.apps.myvodafone.ui.main.MainViewModel
import java.util.Objects
import javax.inject.Inject
import extensions.observe
import com.google.common.collect.ImmutableMap as ViewModelCreator
import app.viewmodel.ViewModelFactory
import config.ConfigValueProvider
import javax.inject.Provider
import shake.ShakeDetector
import shake.ShakeListener

class BelmeViaFragment : ThemedFragment() {

    companion object {
        /**
         * Starting value for both progress and tickCount.
         */
        const val DEFAULT_STATE = 0
    }

    private val screenTheme = BaseActivity.ColorScheme.DARK_GREY

    /**
     * Bound to the main looper so posted progress runnables update the progress bar on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var sensorManager: SensorManager? = null
    private var sensorListener: ShakeDetector? = null
    /**
     * Created lazily by updateProgress and then reused; it is kept so onPause and onDestroyView
     * can remove a pending post.
     */
    private var progressRunnable: Runnable? = null

    private var progress = DEFAULT_STATE
    /**
     * Incremented once per updateProgress call.
     */
    private var tickCount = DEFAULT_STATE

    @Inject
    lateinit var toolbarUpdater: ToolbarController

    @Inject
    lateinit var trayUpdater: TrayController

    @Inject
    lateinit var mainNavigator: MainNavigator

    private var rotationAnimator: Animator? = null

    private lateinit var binding: VideoBinding
    /**
     * Assigned only in createViewModel, and onViewCreated, onPause and onResume all read it, so
     * that call must come first.
     */
    private lateinit var viewModel: BelmeViaViewModelContract

    override fun getScreenName(): String =
        getString(R.string.screen_name_good_things_game)
    override fun getSectionName(): String =
        getString(R.string.section_name_good_things)
    override fun getColorScheme(): BaseActivity.ColorScheme = screenTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_good_things_game, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // suspend releases the VideoView's player resources together with the view.
        binding.video.suspend()

        sensorManager = null
        // Clearing the detector's listener stops late shakes from calling updateProgress against a
        // destroyed binding.
        sensorListener?.listener = null
        sensorListener = null
        // Removing the queued runnable keeps it from writing to the progress bar after the view is
        // gone.
        progressRunnable?.let {
            handler.removeCallbacks(it)
        }
        progressRunnable = null
    }

    override fun onPause() {
        super.onPause()

        // Only the two video states and GAME hold something to pause; every other state is left
        // alone.
        when (viewModel.gameState.value) {
            BelmeViaViewModel.Destination.COUNTDOWN_VIDEO,
            BelmeViaViewModel.Destination.SURPRISE_VIDEO -> if (binding.video.isPlaying) binding.video.pause()
            BelmeViaViewModel.Destination.GAME -> {
                // Stops accelerometer events while paused; onResume calls registerSensor again.
                sensorManager?.unregisterListener(sensorListener)
                progressRunnable?.let {
                    handler.removeCallbacks(it)
                }
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        when (viewModel.gameState.value) {
            BelmeViaViewModel.Destination.COUNTDOWN_VIDEO,
            BelmeViaViewModel.Destination.SURPRISE_VIDEO -> if (!binding.video.isPlaying) binding.video.start()
            BelmeViaViewModel.Destination.GAME -> {
                registerSensor()
                // Reposts the last progress value, so a post that onPause removed still reaches
                // the bar.
                progressRunnable?.let {
                    handler.postDelayed(it, 25L)
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setModel(viewModel)

        trayUpdater.setExpanded(false)
        toolbarUpdater.hide()

        // The rotation animation for the image; updateProgress starts it on every progress change.
        val animator = AnimatorInflater.loadAnimator(context, R.animator.good_things_game_rotation)
        animator.setTarget(binding.image)
        rotationAnimator = animator

        observe(this, viewModel.navigationEvent) { destination ->
            mainNavigator.showScreen(destination, false, true, false)
        }
        // The configuration's message is the game's subtitle, whose tap ends the game (the binding's
        // click); the binding itself binds no text.
        observe(this, viewModel.message) { binding.subtitle.text = it }

        // videoPath is read right after loadVideo, so only a value set synchronously there decides
        // between video and shake mode.
        viewModel.loadVideo()
        var videoSet = false
        val videoUri = viewModel.videoPath.value
        val packageName = activity?.packageName

        if (videoUri != null && packageName != null) {
            videoSet = true
            binding.video.apply {
                // Puts the video surface above the window so it is not drawn behind the fragment's
                // other views.
                setZOrderOnTop(true)
                setVideoURI(getVideoUri(videoUri, packageName))
                // Starts playback once the video is prepared; the isPlaying check avoids a second
                // start when onResume already started it.
                setOnPreparedListener {
                    if (!isPlaying) start()
                }
                setOnCompletionListener {
                    viewModel.onGameStopped()
                }
                // Returning true marks the error handled, so VideoView shows no error dialog of
                // its own; an error ends the game just like completion does.
                setOnErrorListener { _, _, _ ->
                    viewModel.onGameStopped()
                    true
                }
            }
        }

        // Without a playable video the game falls back to the shake mode
        if (!videoSet) {
            viewModel.onVideoUnavailable()
            registerSensor()
        }
    }

    /**
     * Turns a file name into an android.resource URI. Text from the first dot on is dropped, so
     * "intro.mp4" becomes "intro", and that name is looked up among the package's raw resources.
     */
    private fun getVideoUri(videoUri: String, packageName: String): Uri {
        var resName = videoUri
        val extIndex = resName.indexOf(".")
        if (extIndex != -1) {
            resName = resName.substring(0, extIndex)
        }

        val playResId = resources.getIdentifier(resName, "raw", packageName)

        return Uri.parse("android.resource://$packageName/$playResId")
    }

    // Injects the dependencies from the activity's component
    override fun setupObservers() {
        ((activity as MainActivity).component as DaggerAppComponent).self.apply {
            // Maps each view-model class to a provider; the BelmeViaViewModel provider builds a
            // new instance on each call from the config store, time provider and deep-link config.
            viewModelFactory = ViewModelFactory(
                ViewModelCreator.of(
                    MainViewModel::class.java,
                    mainViewModelProvider,
                    BelmeViaViewModel::class.java,
                    Provider { BelmeViaViewModel(configStoreProvider.get(), coreComponent.timeProvider as ConfigValueProvider, coreComponent.deepLinkConfig()) }
                )
            )
            // Fills the fragment's injected fields from the component's providers.
            activityProgressHandler = coreComponent.activityProgressHandler()
            pageViewManager = coreComponent.pageViewManager()
            mainNavigator = mainInteractorProvider.get()
            trayUpdater = navigatorProvider.get()
            toolbarUpdater = dashboardRepositoryProvider.get()
            // Throws NullPointerException with this message if the component's time provider is
            // null.
            Objects.requireNonNull(
                coreComponent.timeProvider,
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    override fun createViewModel(): BaseViewModel {
        // viewModelFactory is set in setupObservers, which must therefore run first; a
        // ViewModelProvider scoped to this fragment returns the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[BelmeViaViewModel::class.java]
        return viewModel as BaseViewModel
    }

    /**
     * Handles one shake update: i = 66 posts 66, and i = 120 is clamped to 99. The runnable reads
     * progress only when it runs, so the bar shows the latest value set within the 25 ms delay.
     */
    private fun updateProgress(i: Int) {
        if (progressRunnable == null) {
            progressRunnable = Runnable { binding.progress.progress = progress }
        }
        rotationAnimator?.start()
        progress = i

        if (progress >= 99) {
            progress = 99
        }

        tickCount++

        progressRunnable?.let {
            handler.postDelayed(it, 25L)
        }
    }

    private fun registerSensor() {
        // The detector is created once and reused; each call only replaces its listener before
        // registering it with the manager.
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensor?.let {
            if (sensorListener == null) {
                sensorListener = ShakeDetector()
            }
            sensorListener?.listener = object : ShakeListener {
                override fun onShakeDetected(shakeCount: Int) {
                    // Shake counts map to thirds: 1 gives 33, 2 gives 66, and 3 or more gives the
                    // cap of 99.
                    if (shakeCount < 3) {
                        updateProgress(shakeCount * 33)
                    } else {
                        updateProgress(99)
                    }
                }
            }
        }
        sensorManager?.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_UI)
    }

}
