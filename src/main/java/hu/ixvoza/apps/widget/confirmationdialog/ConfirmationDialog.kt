/*
 * Runs an overlay dialog whose root is shown and dismissed by two animator sets built once when
 * the view is created. The show set runs the darkening background animator and slide-up animators
 * on the pull line, background, header and content, and makes the root visible as it starts. The
 * hide set runs the lightening and slide-down animators, then tells the navigator onAfterHide and
 * hides the root. The dialogVisible flag, set from outside through setVisible, gates
 * notifyIfVisibleAndIdle, which passes close taps to the navigator only when no animation runs.
 * Saved state keeps visibility and title, so a restore jumps straight to the shown state.
 */
package hu.ixvoza.apps.widget.confirmationdialog

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.WidgetConfirmationDialogBinding
import dialog.BackgroundTouchListener
import dialog.ConfirmationDialogNavigator
import dialog.ContentTouchListener
import hu.ixvoza.apps.myvodafone.R

class ConfirmationDialog : ConstraintLayout {

    internal var dialogVisible = false

    /**
     * Must stay declared above the two animator sets, because their builders read binding while
     * the instance is still initialising.
     */
    internal val binding: WidgetConfirmationDialogBinding =
        WidgetConfirmationDialogBinding.inflate(LayoutInflater.from(context), this, true)

    private var presenter: ConfirmationDialogNavigator? = null

    /**
     * Built once and reused. Each call of the factories below inflates new animators, so every
     * target has its own instance.
     */
    internal val showAnimatorSet = AnimatorSet().apply {
        playTogether(getConfirmationDialogShowAnimations())
    }

    internal val hideAnimatorSet = AnimatorSet().apply {
        playTogether(getConfirmationDialogHideAnimations())
    }


    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet,
        0
    ) {
        // Both touch listeners receive this dialog. The close button goes through the same
        // visible-and-idle check as close().
        binding.dismissOverlay.setOnTouchListener(BackgroundTouchListener(this, context))
        binding.headerLayout.setOnTouchListener(ContentTouchListener(this, context))
        binding.headerCloseButton.setOnClickListener {
            notifyIfVisibleAndIdle()
        }
        // Needed for onSaveInstanceState to be called. Android also saves view state only when the
        // view has an id.
        isSaveEnabled = true
    }


    private fun getConfirmationDialogHideAnimations(): Collection<Animator> {
        val backgroundColorChange = createBackgroundAnimator(false)
        val ribbonAlpha = createSlideAnimator(false).apply {
            setTarget(binding.pullLine)
        }
        val backgroundAlpha = createSlideAnimator(false).apply {
            setTarget(binding.backgroundView)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {
                }

                // Also fires after a cancel, so the navigator is told and the root is hidden even
                // when the hide set is cut short. onAfterHide runs while the root is still
                // visible.
                override fun onAnimationEnd(animator: Animator) {
                    presenter?.onAfterHide()
                    setRootVisible(false)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationStart(animator: Animator) {
                }
            })
        }

        val headerAlpha = createSlideAnimator(false).apply {
            setTarget(binding.headerLayout)
        }
        val contentAlpha = createSlideAnimator(false).apply {
            setTarget(binding.fragmentContainer)
        }

        return listOf(
            backgroundColorChange,
            ribbonAlpha,
            backgroundAlpha,
            headerAlpha,
            contentAlpha
        )
    }

    private fun getConfirmationDialogShowAnimations(): Collection<Animator> {
        val backgroundColorChange = createBackgroundAnimator(true)
        val ribbonAlpha = createSlideAnimator(true).apply {
            setTarget(binding.pullLine)
        }
        val backgroundAlpha = createSlideAnimator(true).apply {
            setTarget(binding.backgroundView)

            addListener(object : Animator.AnimatorListener {

                override fun onAnimationEnd(animator: Animator) = Unit

                override fun onAnimationRepeat(animator: Animator) = Unit

                override fun onAnimationStart(animator: Animator) {
                    // Makes the root visible at the first frame, so the animations do not play on
                    // a GONE view.
                    setRootVisible(true)

                }

                override fun onAnimationCancel(animator: Animator) = Unit
            })
        }

        val headerAlpha = createSlideAnimator(true).apply {
            setTarget(binding.headerLayout)
        }
        val contentAlpha = createSlideAnimator(true).apply {
            setTarget(binding.fragmentContainer)
        }

        return listOf(
            backgroundColorChange,
            ribbonAlpha,
            backgroundAlpha,
            headerAlpha,
            contentAlpha
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Other state types come from the superclass and are passed on unchanged.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            if (state.visible) {
                dialogVisible = true
                // screenTitle is a String?, so this calls the String overload; a null title clears
                // the text.
                setConfirmationDialogScreenTitle(state.screenTitle)
                setRootVisible(true)
                // Applies the fixed overlay colour directly instead of running the background
                // animator.
                binding.dialogRootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.vfhu_black_60
                    )
                )

                // Zero translation puts each sliding view at its laid-out position without playing
                // the show set.
                binding.pullLine.translationY = 0f
                binding.backgroundView.translationY = 0f
                binding.headerLayout.translationY = 0f
                binding.fragmentContainer.translationY = 0f
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return SavedState(super.onSaveInstanceState()).apply {
            visible = dialogVisible
            // The title is saved as text, so a title first set from a resource id comes back
            // through the String overload.
            screenTitle = binding.headerTitleText.text.toString()
        }
    }

    fun setRootVisible(visible: Boolean) {
        if (visible) {
            // GONE, not INVISIBLE, so the hidden root takes no layout space.
            binding.dialogRootLayout.visibility = VISIBLE
        } else {
            binding.dialogRootLayout.visibility = GONE
        }
    }

    /**
     * title is a string resource id; null clears the title.
     */
    internal fun setConfirmationDialogScreenTitle(title: Int?) {
        if(title != null) {
            binding.headerTitleText.setText(title)
        } else {
            binding.headerTitleText.text = ""
        }

    }

    internal fun setNavigator(confirmationDialogNavigator: ConfirmationDialogNavigator) {
        presenter = confirmationDialogNavigator
    }

    internal fun setVisible(visible: Boolean) {
        dialogVisible = visible
    }

    /**
     * The inflated animator must be a ValueAnimator that produces Int colours, since the cast and
     * the update listener assume both. Each frame repaints the root background.
     */
    fun createBackgroundAnimator(visible: Boolean) =
        (AnimatorInflater.loadAnimator(
            context,
            if (visible) {
                R.animator.confirmation_dialog_background_darkening
            } else {
                R.animator.confirmation_dialog_background_lightening
            }
        ) as ValueAnimator).apply {
            addUpdateListener { animation ->
                binding.dialogRootLayout.setBackgroundColor(animation.animatedValue as Int)
            }
        }

    fun createSlideAnimator(visible: Boolean): Animator = if (visible) {
        AnimatorInflater.loadAnimator(
            context,
            R.animator.confirmation_dialog_slide_up
        )
    } else {
        AnimatorInflater.loadAnimator(
            context,
            R.animator.confirmation_dialog_slide_down
        )
    }

    /**
     * Example: a tap while either set runs, or before setVisible(true), is ignored. Only a
     * settled, visible dialog reaches onVisibleIdle.
     */
    fun notifyIfVisibleAndIdle() {
        if (dialogVisible &&
            !showAnimatorSet.isRunning &&
            !hideAnimatorSet.isRunning
        ) {
            presenter?.onVisibleIdle()
        }
    }

    /** The close tap (the shared click listener's case 4): the same settled-tap guard. */
    fun close() = notifyIfVisibleAndIdle()

    internal fun setConfirmationDialogScreenTitle(title: String?) {
        binding.headerTitleText.text = title ?: ""
    }

    internal class SavedState : BaseSavedState {

        var visible = false
        var screenTitle: String? = ""


        constructor(superState: Parcelable?) : super(superState)

        /**
         * Writes visible as the text "true" or "false", then the title. The private constructor
         * must read them in the same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(visible.toString())
            out.writeString(screenTitle)
        }

        private constructor(parcel: Parcel) : super(parcel) {
            visible = parcel.readString().toBoolean()
            screenTitle = parcel.readString()
        }

        companion object {
            const val STABILITY = 0
            /**
             * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup
             * requires.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> =
                object : Parcelable.Creator<SavedState?> {
                    override fun createFromParcel(input: Parcel): SavedState? {
                        return SavedState(input)
                    }

                    override fun newArray(i: Int): Array<SavedState?> {
                        return arrayOfNulls(i)
                    }
                }
        }
    }

    companion object {
        const val STABILITY = 0
        const val DEFAULT_VALUE = 0
    }
}
