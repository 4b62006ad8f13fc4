/*
 * Wraps a text binding as a RecyclerView holder around its root view.
 */
package app.holder

import androidx.recyclerview.widget.RecyclerView

import app.databinding2.TextBinding as ServiceBindingBase

class BindingViewHolder(val binding: ServiceBindingBase) : RecyclerView.ViewHolder(binding.root)
