/*
 * A RecyclerView holder whose bind call sets the icon, the text, the top margin and the click
 * handler together, then flushes the bindings.
 */
package app.ui.noitem

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.NoItemBinding
import hu.ixvoza.apps.myvodafone.utils.imageproxy.src

/** The empty-state / error row of the lists: an icon, a text, and its distance from the row above. */
class NoItemViewHolder(val binding: NoItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * [iconId] is the icon's source (a URL or a drawable name), [descriptionId] the text's string
     * resource (no text when null). Every caller hands the row's top-margin dimension resource as
     * [buttonLabelId]. [buttonAction], when given, runs when the row is clicked.
     */
    fun bind(iconId: String?, descriptionId: Int?, buttonLabelId: Int, buttonAction: (() -> Unit)?) {
        src(binding.iconView, iconId, null, null, null, null)
        if (descriptionId != null) {
            binding.textView.setText(descriptionId)
        } else {
            // Clears the text so that a recycled row does not keep the previous row's text.
            binding.textView.text = null
        }
        val params = itemView.layoutParams
        // The margin is applied only when the parent gave margin-capable layout params; otherwise
        // this step is skipped.
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = itemView.resources.getDimensionPixelSize(buttonLabelId)
            // Reassigning the params makes the view request a layout with the new margin.
            itemView.layoutParams = params
        }
        // A null action sets a null listener, which removes a handler left by an earlier bind of
        // this recycled row.
        itemView.setOnClickListener(buttonAction?.let { action -> View.OnClickListener { action() } })
        // Applies pending binding changes now, so the row is measured with its final content.
        binding.executePendingBindings()
    }
}
