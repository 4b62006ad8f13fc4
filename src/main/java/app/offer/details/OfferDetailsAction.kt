package app.offer.details

import nd.DiscountAction

     /**
      * Item of an offer's action list. Its id and link fill the DiscountAction contract, and
      * either may be null.
      */
     data class OfferDetailsAction(
         override val id: String?,
                                   val title: String?,
                                   val theme: Int,
                                   override val link: String?,
                                   val isActive: Boolean,
                                   val isReportable: Boolean
    ) : DiscountAction
