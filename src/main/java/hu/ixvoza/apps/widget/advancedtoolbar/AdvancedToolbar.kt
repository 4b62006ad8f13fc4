/*
 * Provides a toolbar with a title, back, close and download buttons, and a progress bar. Each
 * button runs a replaceable lambda held in a field. A null listener hides its button and keeps the
 * previous lambda. After every visibility change, the title's side margins are recomputed so the
 * title stays centred between the button groups.
 */
package hu.ixvoza.apps.widget.advancedtoolbar

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.databinding.WidgetAdvancedToolbarBinding
import hu.ixvoza.apps.myvodafone.R

class AdvancedToolbar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: WidgetAdvancedToolbarBinding
    /**
     * These fields start as no-op lambdas in init. The click handlers read them on every click, so
     * a later setter takes effect at once.
     */
    private var backClickListener: () -> Unit
    private var closeClickListener: () -> Unit
    private var downloadClickListener: () -> Unit

    init {
        binding = WidgetAdvancedToolbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        backClickListener = {}
        closeClickListener = {}
        downloadClickListener = {}
        binding.widgetAdvancedToolbarBack.setOnClickListener { backClickListener() }
        binding.widgetAdvancedToolbarClose.setOnClickListener { closeClickListener() }
        binding.widgetAdvancedToolbarDownload.setOnClickListener { downloadClickListener() }
        // This first call runs with the layout's initial button visibility, before any setter has
        // run.
        updateTitleMargin()
    }

    // Reserves the width of the wider visible button group on both sides of the title
    private fun updateTitleMargin() {
        val buttonMargin = resources.getDimension(R.dimen.toolbar_button_margin)
        val buttonSize = resources.getDimension(R.dimen.toolbar_button_size)
        // Back forms one group, and download plus close form another. Each group's width is
        // buttonMargin + (buttonSize + buttonMargin) × visibleCount. For example, with margin 8
        // and size 40, back alone gives 56 and both right buttons give 104, so the title gets 104
        // on each side.
        val visibleButtonsWidths = with(binding) {
            listOf(
                listOf(widgetAdvancedToolbarBack),
                listOf(widgetAdvancedToolbarDownload, widgetAdvancedToolbarClose)
            ).map { it.count { button -> button.isVisible } }.map { count ->
                buttonMargin + (buttonSize + buttonMargin) * count
            }
        }
        // The same margin goes on both sides to keep the title centred. The list always holds two
        // widths, so the 0f fallback is not reached.
        val startMargin = visibleButtonsWidths.maxOrNull()?.toFloat() ?: 0f
        binding.titleText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginEnd = startMargin.toInt()
            marginStart = startMargin.toInt()
        }
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /** The back (navigation) listener, as the shared click listener's case 3 runs it. */
    fun getNavigationClickListener() = backClickListener

    fun setBackClickListener(listener: (() -> Unit)?) {
        if (listener != null) {
            binding.widgetAdvancedToolbarBack.visibility = View.VISIBLE
            backClickListener = listener
        } else {
            binding.widgetAdvancedToolbarBack.visibility = View.GONE
        }
        updateTitleMargin()
    }

    fun setCloseClickListener(listener: (() -> Unit)?) {
        if (listener != null) {
            binding.widgetAdvancedToolbarClose.visibility = View.VISIBLE
            closeClickListener = listener
        } else {
            binding.widgetAdvancedToolbarClose.visibility = View.GONE
        }
        updateTitleMargin()
    }

    fun setDownloadClickListener(listener: (() -> Unit)?) {
        if (listener != null) {
            binding.widgetAdvancedToolbarDownload.visibility = View.VISIBLE
            downloadClickListener = listener
        } else {
            binding.widgetAdvancedToolbarDownload.visibility = View.GONE
        }
        updateTitleMargin()
    }

    fun setProgress(progress: Int) {
        // A value of 0 shows an empty bar without animation, and 100 hides the bar. Any other
        // value animates the bar from its current progress to the new one over ANIMATION_TIME
        // milliseconds.
        when (progress) {
            0 -> {
                binding.widgetAdvancedToolbarProgressBar.visibility = View.VISIBLE
                binding.widgetAdvancedToolbarProgressBar.setProgress(progress)
            }
            100 -> {
                binding.widgetAdvancedToolbarProgressBar.visibility = View.GONE
            }
            else -> {
                binding.widgetAdvancedToolbarProgressBar.visibility = View.VISIBLE
                ObjectAnimator.ofInt(binding.widgetAdvancedToolbarProgressBar, "progress", progress).setDuration(ANIMATION_TIME).start()
            }
        }
    }

    companion object {
        const val STABILITY = 0
        private const val ANIMATION_TIME: Long = 300
    }
}
