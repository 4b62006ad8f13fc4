/*
 * A frame that inflates its tile layout into itself and exposes setters for the label, the link
 * text and the link's click action; passing null text keeps whatever the label or link already
 * shows.
 */
package hu.ixvoza.apps.widget.infotile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.WidgetInfoTileBinding

class InfoTile(context: Context, attributes: AttributeSet?) : FrameLayout(context, attributes) {
    private val binding = WidgetInfoTileBinding.inflate(LayoutInflater.from(context), this, true)

    fun setInfoTileLabel(label: String?) {
        label?.let { binding.labelTextView.text = it }
    }

    fun setInfoTileLinkText(linkText: String?) {
        linkText?.let { binding.linkTextView.text = it }
    }

    /**
     * Each call replaces the previous listener, and the clicked view is not passed on to the
     * callback.
     */
    fun setLinkTextClickListener(linkTextClickListener: () -> Unit) {
        binding.linkTextView.setOnClickListener { linkTextClickListener() }
    }

    companion object {
        const val STABILITY = 0
    }
}
