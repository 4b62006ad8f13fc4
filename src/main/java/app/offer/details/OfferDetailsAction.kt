package app.offer.details

import nd.DiscountAction

     /**
      * Item of an offer's action list. Its id and link fill the DiscountAction contract, and
      * either may be null. The accessibility texts (none in the offer data) make up the button's
      * content description.
      */
     data class OfferDetailsAction @JvmOverloads constructor(
         override val id: String?,
                                   val title: String?,
                                   val theme: Int,
                                   override val link: String?,
                                   val isActive: Boolean,
                                   val isReportable: Boolean,
                                   val accessibilityLabel: String? = null,
                                   val accessibilityHint: String? = null
    ) : DiscountAction
