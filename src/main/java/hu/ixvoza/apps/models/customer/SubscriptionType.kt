package hu.ixvoza.apps.models.customer

import t9.b_2

enum class SubscriptionType {
    @b_2("PREPAID")
    PREPAID,
    @b_2("POSTPAID")
    POSTPAID,
    /**
     * Wire names differ in case from constant names here, so the annotation value, not the
     * constant, must match the payload.
     */
    @b_2("Internet")
    INTERNET,
    @b_2("TV")
    TV,
    @b_2("VoIP")
    VOIP
}
