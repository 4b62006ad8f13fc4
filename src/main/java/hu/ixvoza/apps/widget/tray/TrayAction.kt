/*
 * Tab button of the tray: an icon and a title inflated into this LinearLayout, coloured red when
 * highlighted and dark grey when not, with clicks handled by an inner container.
 */
package hu.ixvoza.apps.widget.tray

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.TrayActionBindingBase
import hu.ixvoza.apps.myvodafone.R
import app.ui.ClickListener

class TrayAction(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, DEFAULT_FLAGS) {

    companion object {
        const val STABILITY = 0
        const val DEFAULT_FLAGS = 0
    }

    private val binding: TrayActionBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_tray_action, this, true)

    /**
     * The icon is tinted with a colour filter of the same colour as the text, so both always
     * change together.
     */
    fun setTabHighlighted(highlighted: Boolean) {
        if (highlighted) {
            binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.vfhu_vodafone_red))
            binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.vfhu_vodafone_red))
        } else {
            binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.vfhu_dark_grey))
            binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.vfhu_dark_grey))
        }
    }

    /**
     * The listener goes on the inner container, wrapped in a ClickListener, rather than on this
     * view; this is where the tab listeners that Tray sets end up.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.container.setOnClickListener(ClickListener(listener, 7))
    }

    internal fun setTabIcon(icon: Drawable?) {
        binding.icon.setImageDrawable(icon)
    }

    /**
     * A null title clears the text.
     */
    internal fun setTabTitle(titleRes: String?) {
        binding.titleView.text = titleRes
    }
}
