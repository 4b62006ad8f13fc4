/*
 * An immutable model of one dashboard top action, holding the raw response fields plus derived
 * aliases. The aliases are computed once at construction from the constructor values, so they
 * always mirror them. They are declared outside the constructor, so they take no part in the data
 * class's equals, hashCode, copy or toString.
 */
package app.dashboard.eio

import hu.ixvoza.apps.models.dashboard.TopActionType

/**
 * One top action of the dashboard header, as the dashboard response gives it: shown in rank
 * order with its icon and badge; a tap follows link, or, when showDialog is set, asks first with
 * the dialog texts, where label/deepLink is the positive and alternativeLabel/alternativeDeepLink
 * the negative choice.
 */
data class EioItem(
    @JvmField val id: String?,
    @JvmField val rank: Int?,
    @JvmField val icon: String?,
    @JvmField val badge: String?,
    @JvmField val hasBadge: Boolean,
    @JvmField val type: TopActionType,
    @JvmField val dialogTitle: String,
    @JvmField val dialogMessage: String,
    @JvmField val showDialog: Boolean,
    @JvmField val label: String?,
    @JvmField val deepLink: String?,
    @JvmField val alternativeLabel: String?,
    @JvmField val alternativeDeepLink: String?,
    @JvmField val link: String?
) {
    /** The dialog's positive button text (label) and negative one (alternativeLabel). */
    @JvmField val positiveButtonText: String? = label
    @JvmField val negativeButtonText: String? = alternativeLabel

    /** The names the top action's item binding reads: the icon, and the badge as the text beside it. */
    @JvmField val imageUrl: String? = icon
    @JvmField val title: String? = badge
    /**
     * Copies hasBadge rather than checking badge for null, so a badge with hasBadge false still
     * reads as hidden, and a null badge with hasBadge true reads as visible.
     */
    @JvmField val isTitleVisible: Boolean = hasBadge
}
