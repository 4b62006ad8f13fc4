/*
 * Holds an ImageBinding for one RecyclerView row and adds no behaviour.
 */
package app.midevio.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageBinding

class InfoViewHolder(val binding: ImageBinding) : RecyclerView.ViewHolder(binding.root)
