/*
 * A full-screen overlay slides a header, a content container, spinners and progress text up over a
 * darkening background, and back down again. Show and hide are each one AnimatorSet, built once at
 * construction and not started in this class. The hide set ends by notifying the navigator and
 * hiding the root. The visible flag is written only by setVisible and by restore. Every dismiss
 * path needs it true and both sets idle before asking the navigator to close. Restore puts the
 * view straight into the shown end state.
 */
package hu.ixvoza.apps.widget.toast

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AnimatorRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.WidgetToastBinding
import app.gesture.SwipeGestureListener
import hu.ixvoza.apps.myvodafone.R
import toast.ToastHideListener
import toast.ToastNavigator
import toast.ToastTouchListeners

class Toast constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    internal val binding: WidgetToastBinding
    internal val showAnimator: AnimatorSet
    internal val hideAnimator: AnimatorSet

    private var navigator: ToastNavigator? = null
    /**
     * Dismissal is ignored while this is false.
     */
    internal var visible: Boolean = false
        private set
    private var ready: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        binding = WidgetToastBinding.inflate(inflater, this, true)

        ready = true

        // Must run after inflation, because it wires listeners onto the inflated views.
        setTouchDismissEnabled(true)
        // The framework only saves state for this view when it also has an id.
        setSaveEnabled(true)

        showAnimator = AnimatorSet().apply {
            playTogether(getToastShowAnimations())
        }

        hideAnimator = AnimatorSet().apply {
            playTogether(getToastHideAnimations())
                .apply {
                    // playTogether returns Unit, so this addListener resolves to the enclosing
                    // AnimatorSet. The listener therefore watches the whole hide set, not one
                    // child.
                    addListener(ToastHideListener(this@Toast))
                }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only a ToastSavedState carries this class's fields; any other state goes to the parent
        // unchanged.
        if (state is ToastSavedState) {
            // The parent gets back only the part it saved itself, unwrapped from this state.
            super.onRestoreInstanceState(state.superState)
            // Jumps to the end state of the show animation without running any animator: root
            // visible, background at its final color, and all six slide targets at translation 0.
            if (state.visible) {
                visible = true
                setToastScreenTitle(state.title)
                setRootVisibility(true)
                binding.widgetToastRoot.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.vfhu_black_60
                    )
                )
                binding.spinnerImage.setTranslationY(0f)
                binding.backgroundView.translationY = 0f
                binding.headerLayout.translationY = 0f
                binding.fragmentContainer.translationY = 0f
                binding.lottieSpinner.translationY = 0f
                binding.progressMessageText.translationY = 0f
            }
            // Only the postfix visibility is restored. Its text is not saved, so it keeps whatever
            // the layout holds.
            if (state.postfixVisible) {
                binding.widgetToastHeaderTitlePostfix.visibility = View.VISIBLE
            } else {
                binding.widgetToastHeaderTitlePostfix.visibility = View.GONE
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val state = ToastSavedState(superState)
        state.visible = visible
        state.postfixVisible = binding.widgetToastHeaderTitlePostfix.visibility == View.VISIBLE
        // The title is stored as plain text, so a title first set from a string resource comes
        // back through the String overload.
        state.title = binding.headerTitleText.text.toString()
        return state
    }

    internal fun setNavigator(toastNavigator: ToastNavigator) {
        this.navigator = toastNavigator
    }

    /**
     * Null clears the title instead of leaving the previous one.
     */
    internal fun setToastScreenTitle(@StringRes title: Int?) {
        if (title != null) {
            binding.headerTitleText.setText(title)
        } else {
            binding.headerTitleText.text = ""
        }
    }

    internal fun setToastScreenTitle(title: String?) {
        binding.headerTitleText.text = title ?: ""
    }

    internal fun setVisible(value: Boolean) {
        visible = value
    }

    internal fun setProgressPostfix(postfix: String) {
        binding.widgetToastHeaderTitlePostfix.text = postfix
    }

    fun setRootVisibility(value: Boolean) {
        when (value) {
            true -> binding.widgetToastRoot.visibility = View.VISIBLE
            false -> binding.widgetToastRoot.visibility = View.GONE
        }
    }

    /**
     * Each call loads a fresh animator, so the show and hide sets share no instances. The resource
     * must be a ValueAnimator producing Int colors, or the casts fail. Each frame paints
     * widgetToastRoot with the animated color.
     */
    fun createBackgroundAnimator(appear: Boolean): ValueAnimator {
        @AnimatorRes val backgroundAnimationId =
            if (appear) R.animator.toast_background_darkening else R.animator.toast_background_lightening
        val backgroundAnimator = AnimatorInflater.loadAnimator(
            context,
            backgroundAnimationId
        ) as ValueAnimator
        backgroundAnimator.addUpdateListener { animation ->
            binding.widgetToastRoot.setBackgroundColor(animation.animatedValue as Int)
        }
        return backgroundAnimator
    }

    /**
     * Returns a new animator with no target on every call. Callers must call setTarget, as both
     * animation lists do for each view.
     */
    fun createSlideAnimator(appear: Boolean): Animator {
        return when (appear) {
            true -> AnimatorInflater.loadAnimator(context, R.animator.toast_slide_up)
            false -> AnimatorInflater.loadAnimator(context, R.animator.toast_slide_down)
        }
    }

    /**
     * Seven animators play together: the background fade and one slide per view. Only the
     * backgroundView slide has an end listener. When it finishes, the navigator, if set, gets
     * onHidden, and the root is hidden either way.
     */
    private fun getToastHideAnimations(): Collection<Animator> {
        return listOf(
            createBackgroundAnimator(false),
            createSlideAnimator(false).apply { setTarget(binding.spinnerImage) },
            createSlideAnimator(false).apply {
                setTarget(binding.backgroundView)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        navigator?.onHidden()
                        setRootVisibility(false)
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
            },
            createSlideAnimator(false).apply { setTarget(binding.headerLayout) },
            createSlideAnimator(false).apply { setTarget(binding.fragmentContainer) },
            createSlideAnimator(false).apply { setTarget(binding.lottieSpinner) },
            createSlideAnimator(false).apply { setTarget(binding.progressMessageText) }
        )
    }

    /**
     * This mirrors the hide list. The backgroundView slide makes the root visible at its start, so
     * the slide-up is seen from its first frame.
     */
    private fun getToastShowAnimations(): Collection<Animator> {
        return listOf(
            createBackgroundAnimator(true),
            createSlideAnimator(true).apply { setTarget(binding.spinnerImage) },
            createSlideAnimator(true).apply {
                setTarget(binding.backgroundView)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        setRootVisibility(true)
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }

                    override fun onAnimationRepeat(animator: Animator) {
                    }
                })
            },
            createSlideAnimator(true).apply { setTarget(binding.headerLayout) },
            createSlideAnimator(true).apply { setTarget(binding.fragmentContainer) },
            createSlideAnimator(true).apply { setTarget(binding.lottieSpinner) },
            createSlideAnimator(true).apply { setTarget(binding.progressMessageText) }
        )
    }

    /**
     * All three enabled paths share one guard: visible is true and neither set is running, so
     * input during an animation is ignored. Disabling swaps the overlay and header touch listeners
     * for ToastTouchListeners.DISABLED.
     */
    fun setTouchDismissEnabled(value: Boolean) {
        if (value) {
            binding.dismissOverlayView.setOnTouchListener(RootTouchDismissListener(this, context))
            binding.headerLayout.setOnTouchListener(WidgetTouchDismissListener(this, context))
            binding.headerCloseButton.setOnClickListener {
                if (visible && !showAnimator.isRunning && !hideAnimator.isRunning) {
                    navigator?.close()
                }
            }
        } else {
            binding.dismissOverlayView.setOnTouchListener(ToastTouchListeners.DISABLED)
            binding.headerLayout.setOnTouchListener(ToastTouchListeners.DISABLED)
            binding.headerCloseButton.setOnTouchListener(ToastTouchListeners.DISABLED)
        }
    }

    /**
     * Does nothing while hidden, while either set runs, or when no navigator is set.
     */
    fun dismissIfIdle() {
        if (visible && !showAnimator.isRunning && !hideAnimator.isRunning) {
            navigator?.close()
        }
    }

    /** The close button (the shared click listener's case 6). */
    fun dismiss() = dismissIfIdle()

    /**
     * Header gesture: only a downward swipe triggers dismissal.
     */
    private class WidgetTouchDismissListener(
        toast: Toast,
        context: Context
    ) : SwipeGestureListener(context) {

        val action: () -> Unit = {
            toast.dismissIfIdle()
        }

        // Returns the same lambda every time; it is built once per listener.
        override val swipeDownAction: () -> Any? get() {
            return action
        }
    }

    /**
     * Overlay gesture: a single tap up triggers dismissal.
     */
    private class RootTouchDismissListener(
        toast: Toast,
        context: Context
    ) : SwipeGestureListener(context) {

        val action: () -> Unit = {
            toast.dismissIfIdle()
        }

        override val singleTapUpAction: () -> Any? get() {
            return action
        }
    }

    /**
     * The parcel order is parent fields, visible, postfixVisible, title. The reading constructor
     * must follow that same order.
     */
    class ToastSavedState : View.BaseSavedState {

        var visible = false
        var postfixVisible = false
        var title: String? = ""

        companion object {
            const val STABILITY = 0
            @JvmField
            val CREATOR: Parcelable.Creator<ToastSavedState> =
                object : Parcelable.Creator<ToastSavedState> {
                    override fun createFromParcel(input: Parcel): ToastSavedState {
                        return ToastSavedState(input)
                    }

                    override fun newArray(size: Int): Array<ToastSavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        constructor(parcelable: Parcelable?) : super(parcelable)

        private constructor(input: Parcel) : super(input) {
            // Booleans travel as strings. toBoolean gives true only for "true" in any case, and
            // false for null.
            visible = input.readString().toBoolean()
            postfixVisible = input.readString().toBoolean()
            // The title may come back null, which setToastScreenTitle turns into empty text.
            title = input.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(visible.toString())
            out.writeString(postfixVisible.toString())
            out.writeString(title)
        }

    }


    companion object {
        const val STABILITY = 0
    }
}
