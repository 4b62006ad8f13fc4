/*
 * A mutable holder of posId strings. Every property is a public nullable var that starts at null,
 * and the class has no logic, so each value is whatever was last assigned. Readers must handle
 * null for any id that was never set.
 */
package app.deeplink

/**
 * The default posIds a resolved deep link id is checked against (SwitchCallback's last branch).
 * Nothing in the app's configuration carries them (ConfigStore's configuration has no such keys),
 * so they stay unset (null) until something sets them.
 */
class DefaultPosIds {
    /**
     * The plain posId sits beside the per-case defaults; nothing in this class links it to them or
     * falls back from one to another.
     */
    var posId: String? = null
    var onlineRepairErrorDefaultPosId: String? = null
    var onlineRepairWarningDefaultPosId: String? = null
    var cashregErrorDefaultPosId: String? = null
    var cashregWarningDefaultPosId: String? = null
    var cashregSuccessDefaultPosId: String? = null
    var directupsellPostpaidDefaultPosId: String? = null
    var directupsellPrepaidDefaultPosId: String? = null
    var devicesModelsDefaultPosId: String? = null
    var devicesUpsellDefaultPosId: String? = null
    var propositionselectSelectorDefaultPosId: String? = null
    var propositionselectBasketSummaryDefaultPosId: String? = null
    var propositionselectProductDetailsDefaultPosId: String? = null
    var compatibilityAddonsSearchDefaultPosId: String? = null
    var compatibilityAddonsSelectionDefaultPosId: String? = null
    var compatibilityAddonsStockDefaultPosId: String? = null
    var compatibilityAddonsBasketDefaultPosId: String? = null
    var compatibilityAddonsBasketBackDefaultPosId: String? = null
    var blockedCardDbhPartyActDefaultPosId: String? = null
    var blockedCardTelcomoboPartyActDefaultPosId: String? = null
    var blockedCardModifyPaymentPartyActDefaultPosId: String? = null
    var blockedCardPaymentReattemptDefaultPosId: String? = null
    /**
     * The noposid group is as independent as the rest: setting one property leaves every other at
     * its own value.
     */
    var noposidDeeplinkExpiredPartyActDefaultPosId: String? = null
    var noposidDeeplinkPrepaidDefaultPosId: String? = null
    var noposidDeeplinkAfterIntrestDefaultPosId: String? = null
    var noposidDeeplinkRedirectDefaultPosId: String? = null
    var noposidAccessRemoteDefaultPosId: String? = null
    var noposidAccessLegalDefaultPosId: String? = null
    var partyactivityCardRegistrationDefaultPosId: String? = null
    var paymentmethodPostpaidSuccessDefaultPosId: String? = null
    var paymentmethodDbhRegistrationDefaultPosId: String? = null
    var prepaidTopupInitSuccessDefaultPosId: String? = null
    /**
     * At runtime the properties keep no order or grouping; their names are the only key.
     */
    var prepaidTopupInitFailPartyActDefaultPosId: String? = null
}
