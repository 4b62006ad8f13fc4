package offeritems

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

/**
 * The message shown instead of the offers (type 4), e.g. on an error or when none is eligible:
 * the image url, the text and the row's top margin.
 */
data class OffersMessageItem(
    val iconRes: String?,
    @StringRes val message: Int?,
    @DimenRes val messageRes: Int,
) : OffersListItem(4)
