/*
 * Holds a TextViewBinding for one RecyclerView row and adds no behaviour.
 */
package app.midevio.holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextViewBinding

class TileViewHolder(val binding: TextViewBinding) : RecyclerView.ViewHolder(binding.root)
