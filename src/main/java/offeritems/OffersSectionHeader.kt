package offeritems

import androidx.annotation.StringRes

/**
 * The header above the offers (type 1), as string resources.
 */
data class OffersSectionHeader(@StringRes val title: Int, @StringRes val subtitle: Int) : OffersListItem(1)
