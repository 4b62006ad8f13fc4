package topupitems

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * The image and label shown instead of top-ups (no top-ups, a partial or a full error), placed
 * marginTop below the item above it.
 */
data class EmptyStateItem(
    val imageUrl: String,
    @StringRes val label: Int,
    @DimenRes val marginTop: Int
) : TopUpListItem
