/*
 * RecyclerView row holder exposing its binding; the binding's root becomes the item view.
 */
package app.topup.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TwoTextImageBinding

class ProgressViewHolder(val binding: TwoTextImageBinding) : RecyclerView.ViewHolder(binding.root)
