/*
 * Bottom tray widget with left, right and logo actions. It can slide up and down, and it can
 * expand into a tall panel with a header and a fragment container. Taps on the actions go to
 * clickListener as a TrayPosition, and selectSide highlights the matching action and stores it as
 * currentSide. Expanding and collapsing run as the showAnimations and hideAnimations sets, whose
 * animators switch the controls, header and logo on or off at their start or end. The hidden and
 * extended flags and the header title are saved with the view state and applied again on restore.
 */
package hu.ixvoza.apps.widget.tray

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.TrayBindingBase
import hu.ixvoza.apps.myvodafone.R
import app.tray.ui.TrayAnimationUpdater
import app.tray.ui.TrayHeightUpdater
import app.tray.ui.TrayHideAction
import app.tray.ui.TrayHideListener
import app.tray.ui.TrayHideOnBackAction
import app.tray.ui.TrayNavigator
import app.tray.ui.TrayPosition
import app.tray.ui.TrayShowListener
import app.tray.ui.ViewAnimationUpdater

class Tray(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Declared first, because every animator and set below targets its views while the properties
     * are being set up.
     */
    internal val binding: TrayBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_tray, this, true)

    /**
     * Defaults to a no-op, so taps before a listener is assigned are dropped.
     */
    internal var clickListener: (TrayPosition) -> Unit = {}
    var navigator: TrayNavigator? = null

    /**
     * Saved together with hidden and applied back when state is restored.
     */
    internal var extended = false
    /**
     * Written only by selectSide; while it is null, the header close button sends nothing.
     */
    var currentSide: TrayPosition? = null
    var hidden = false

    /**
     * One shared instance, so cancelling it on restore stops any slide-up still running.
     */
    internal val slideUpAnimator: Animator =
        loadAnimator(R.animator.tray_tray_slide_up).apply {
            setTarget(binding.tray)
            addListener(TrayShowListener(this@Tray))
        }

    internal val slideDownAnimator: Animator =
        loadAnimator(R.animator.tray_tray_slide_down).apply {
            setTarget(binding.tray)
            addListener(TrayHideListener(this@Tray))
        }

    /**
     * The getter is read only once, here, so these animators are built a single time and reused on
     * every start of the set. Calling a getter before its declaration is fine because it has no
     * backing field, and binding is already set.
     */
    internal val showAnimations: AnimatorSet =
        AnimatorSet().apply {
            playTogether(extendedTrayShowAnimations)
        }
    internal val hideAnimations: AnimatorSet =
        AnimatorSet().apply {
            playTogether(extendedTrayHideAnimations)
        }

    init {
        // Android only saves and restores a view's state when the view has an id.
        isSaveEnabled = true
        binding.dismissOverlay.setOnTouchListener(TrayHideAction(context, this))
        binding.extendedHeader.setOnTouchListener(TrayHideOnBackAction(context, this))
        // Sends the current side again; with no side selected the tap does nothing.
        binding.extendedHeaderClose.setOnClickListener { currentSide?.let(clickListener) }

        // The logo forwards to the tray's own click, with or without a side selected (none is on the
        // dashboard).
        binding.logo.setOnClickListener { binding.tray.performClick() }
        // The tray's own click selects the logo position (the offers menu), unless it is there already.
        binding.tray.setOnClickListener { if (currentSide != TrayPosition.LOGO) clickListener(TrayPosition.LOGO) }
        // Side taps are always reported, even when that side is already the current one.
        binding.leftAction.setOnClickListener { clickListener(TrayPosition.LEFT) }
        binding.rightAction.setOnClickListener { clickListener(TrayPosition.RIGHT) }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is TraySavedState) {
            // The parent gets its own nested state, not the wrapper.
            super.onRestoreInstanceState(state.superState)

            if (state.hidden) {
                hidden = true
                // Cancelling first stops a running slide-up from moving the tray after the
                // translation is reset to 0.
                slideUpAnimator.cancel()
                binding.root.isVisible = true
                binding.tray.translationY = 0f
            }
            // Puts the expanded look back at once, with no animation: controls swapped, dark
            // backdrop, background at full height, header and fragment container opaque, and the
            // logo hidden.
            if (state.extended) {
                extended = true
                setTrayScreenTitle(state.title)
                setControlsVisible(true)

                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.vfhu_black_60))

                // Editing the params in place does not trigger a layout by itself, hence the
                // requestLayout.
                binding.background.layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.tray_extended_max_height)
                binding.background.requestLayout()
                binding.extendedHeader.isVisible = true
                binding.fragmentContainer.isVisible = true
                binding.extendedHeader.alpha = 1f
                binding.fragmentContainer.alpha = 1f
                binding.logo.alpha = 0f
                binding.logo.isVisible = false
            }
        } else super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        // The title is saved as plain text, so on restore it goes through the String overload of
        // setTrayScreenTitle.
        val state = TraySavedState(super.onSaveInstanceState())
        state.hidden = hidden
        state.extended = extended
        state.title = binding.extendedHeaderTitle.text.toString()
        return state
    }

    /**
     * The flag is inverted: true hides the tab controls and shows the overlay, pull line and
     * background of the expanded panel, and false does the reverse.
     */
    fun setControlsVisible(visible: Boolean) {
        if (!visible) {
            binding.left.isVisible = true
            binding.leftInner.isVisible = true
            binding.middle.visibility = View.VISIBLE
            binding.rightInner.isVisible = true
            binding.right.isVisible = true
            binding.dismissOverlay.isVisible = false
            binding.pullLine.isVisible = false
            binding.background.isVisible = false
        } else {
            binding.left.isVisible = false
            binding.leftInner.isVisible = false
            // INVISIBLE rather than GONE, so the middle view keeps its space in the constraints
            // while the other controls are removed.
            binding.middle.visibility = View.INVISIBLE
            binding.rightInner.isVisible = false
            binding.right.isVisible = false
            binding.dismissOverlay.isVisible = true
            binding.pullLine.isVisible = true
            binding.background.isVisible = true
        }
    }

    internal fun setNavigator(trayNavigator: TrayNavigator) {
        navigator = trayNavigator
    }

    /**
     * Collapse set: lightens the overlay, slides the background down, fades out the header and
     * moves the logo up and back down while fading it in. A new list of animators is built on each
     * read.
     */
    private val extendedTrayHideAnimations: Collection<Animator>
        get() {
            val overlayAnimator: Animator = overlayAnimator(false)
            val trayAnimator: ValueAnimator = loadAnimator(R.animator.tray_background_slide_down) as ValueAnimator
            trayAnimator.addUpdateListener(TrayAnimationUpdater(this, 0))
            trayAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}

                // The tabs and navigator reset only once the background has finished sliding down.
                override fun onAnimationEnd(animator: Animator) {
                    navigator?.reset()
                    setControlsVisible(false)
                }

                override fun onAnimationRepeat(animator: Animator) {}
            })
            val headerAnimator: ValueAnimator = loadAnimator(R.animator.tray_extended_header_fade_out) as ValueAnimator
            headerAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                // The header and fragment container are hidden only after the fade, so they fade
                // out instead of vanishing.
                override fun onAnimationEnd(animation: Animator) {
                    binding.extendedHeader.isVisible = false
                    binding.fragmentContainer.isVisible = false
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })
            headerAnimator.addUpdateListener(ViewAnimationUpdater(this, 0))

            val logoAnimator: ObjectAnimator = loadAnimator(R.animator.tray_logo_slide_up) as ObjectAnimator
            logoAnimator.setTarget(binding.logo)
            // The logo jump waits 600 ms, while its fade has no delay set here.
            logoAnimator.startDelay = 600L

            val lowerLogoAnimator: Animator = loadAnimator(R.animator.tray_logo_slide_down)
            lowerLogoAnimator.setTarget(binding.logo)

            val jumpLogoAnimator = AnimatorSet()
            jumpLogoAnimator.playSequentially(logoAnimator, lowerLogoAnimator)

            val logoFadeAnimator: Animator = loadAnimator(R.animator.tray_logo_fade_in)
            logoFadeAnimator.setTarget(binding.logo)
            logoFadeAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                // The logo was left GONE by the show animation or by restore, so it is made
                // visible at alpha 0 for the fade to start from.
                override fun onAnimationStart(animation: Animator) {
                    binding.logo.isVisible = true
                    binding.logo.alpha = 0f
                }
            })

            val logoAnimators = AnimatorSet()
            logoAnimators.playTogether(jumpLogoAnimator, logoFadeAnimator)

            // hideAnimations plays all four together.
            return listOf(overlayAnimator, trayAnimator, headerAnimator, logoAnimators)
        }

    /**
     * Expand set, the mirror of the collapse set: darkens the overlay, grows the background
     * height, fades in the header and hides the logo. The logo jump here has no start delay.
     */
    private val extendedTrayShowAnimations: Collection<Animator>
        get() {
            val overlayAnimator: Animator = overlayAnimator(toBlack = true)
            val trayAnimator: ValueAnimator = loadAnimator(R.animator.tray_background_slide_up) as ValueAnimator
            trayAnimator.addUpdateListener(TrayHeightUpdater(this))
            trayAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The controls switch at the start, so the overlay and background can be seen
                    // while they animate.
                    setControlsVisible(true)
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            val headerAnimator: ValueAnimator = loadAnimator(R.animator.tray_extended_header_fade_in) as ValueAnimator
            headerAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Made visible before the fade-in so that the change in alpha shows.
                    binding.extendedHeader.isVisible = true
                    binding.fragmentContainer.isVisible = true
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            headerAnimator.addUpdateListener(TrayAnimationUpdater(this, 1))

            val logoAnimator: Animator = loadAnimator(R.animator.tray_logo_slide_up)
            logoAnimator.setTarget(binding.logo)

            val lowerLogoAnimator: Animator = loadAnimator(R.animator.tray_logo_slide_down)
            lowerLogoAnimator.setTarget(binding.logo)

            val jumpLogoAnimator = AnimatorSet()
            jumpLogoAnimator.playSequentially(logoAnimator, lowerLogoAnimator)

            val logoFadeAnimator: Animator = loadAnimator(R.animator.tray_logo_fade_out)
            logoFadeAnimator.setTarget(binding.logo)
            logoFadeAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Removing the logo after its fade matches the state that restore sets for an
                    // expanded tray.
                    binding.logo.isVisible = false
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            })

            val logoAnimators = AnimatorSet()
            logoAnimators.playTogether(jumpLogoAnimator, logoFadeAnimator)

            return listOf(overlayAnimator, trayAnimator, headerAnimator, logoAnimators)
        }

    /**
     * Each call inflates a new animator, so no two users share an instance.
     */
    fun loadAnimator(animatorId: Int): Animator =
        AnimatorInflater.loadAnimator(context, animatorId)

    /**
     * toBlack picks the darkening resource, and false picks the lightening one.
     */
    fun overlayAnimator(toBlack: Boolean): ValueAnimator {
        val animatorRes =
            if (toBlack) R.animator.tray_background_darkening else R.animator.tray_background_lightening
        val overlayAnimator = AnimatorInflater.loadAnimator(context, animatorRes) as ValueAnimator
        overlayAnimator.addUpdateListener(ViewAnimationUpdater(this, 1))
        return overlayAnimator
    }

    /**
     * False while either the expand or the collapse set is running.
     */
    val isIdle: Boolean
        get() = !showAnimations.isRunning && !hideAnimations.isRunning

    /**
     * A null resource clears the title.
     */
    internal fun setTrayScreenTitle(@StringRes title: Int?) {
        if (title != null) {
            binding.extendedHeaderTitle.setText(title)
        } else {
            binding.extendedHeaderTitle.text = ""
        }
    }

    /**
     * Used when restoring, where the saved title is plain text; null becomes empty.
     */
    private fun setTrayScreenTitle(title: String?) {
        binding.extendedHeaderTitle.text = title ?: ""
    }

    /**
     * LOGO or null highlights neither tab, but it is still stored as currentSide.
     */
    fun selectSide(side: TrayPosition?) {
        val isLeft = side == TrayPosition.LEFT
        val isRight = side == TrayPosition.RIGHT

        binding.leftAction.setTabHighlighted(isLeft)
        binding.rightAction.setTabHighlighted(isRight)
        currentSide = side
    }

    /**
     * Holds the tray's fields in the state that Android parcels for this view.
     */
    class TraySavedState : BaseSavedState {
        var hidden: Boolean = false
        var extended: Boolean = false
        var title: String = ""

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            // Flags are written as strings and parsed back in the parcel constructor.
            out.writeString(hidden.toString())
            out.writeString(extended.toString())
            out.writeString(title)
        }

        /**
         * Fields must be read in the same order as writeToParcel writes them.
         */
        private constructor(`in`: Parcel) : super(`in`) {
            // Only the text "true" (any case) gives true; any other value, or null, gives false.
            hidden = `in`.readString().toBoolean()
            extended = `in`.readString().toBoolean()
            // A null string reads back as an empty title.
            title = `in`.readString() ?: ""
        }

        companion object {
            /**
             * JvmField exposes CREATOR as the static field that Android looks up when
             * unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TraySavedState> = object : Parcelable.Creator<TraySavedState> {
                override fun createFromParcel(input: Parcel): TraySavedState = TraySavedState(input)
                override fun newArray(size: Int): Array<TraySavedState?> = arrayOfNulls(size)
            }
        }
    }
}
