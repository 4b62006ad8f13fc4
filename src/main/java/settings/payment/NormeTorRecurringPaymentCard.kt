/*
 * Recurring-payment card row of view type 2, holding the billing accounts for a selector, the
 * selected account id, the recurring payment state and its add, modify and delete links. As a
 * plain class it writes toString, equals and hashCode by hand over the same ten constructor
 * values, so value never affects them.
 */
package settings.payment

class NormeTorRecurringPaymentCard(val billingAccounts: List<BillingAccount2>,
                                          val currentlySelectedBillingAccountId: String?,
                                          @JvmField
                                          val multipleBillingAccounts: Boolean,
                                          @JvmField
                                          val recurringPaymentEnabled: Boolean,
                                          @JvmField
                                          val recurringPaymentBankcardName: String,
                                          @JvmField
                                          val recurringPaymentLimit: String?,
                                          val recurringPaymentDescription: String,
                                          val addLink: String,
                                          val modifyLink: String?,
                                          val deleteLink: String?)
    : NormeTorItem(2) {

    /** The text the card's binding shows while recurring payment is off (derived, not an eleventh field). */
    @JvmField
    val value: String = recurringPaymentDescription

    /**
     * Lists the fields in constructor order; billingAccounts prints through each
     * BillingAccount2.toString, which gives only its name.
     */
    override fun toString(): String {
        return "NormeTorRecurringPaymentCard(billingAccounts=$billingAccounts, " +
                "currentlySelectedBillingAccountId=$currentlySelectedBillingAccountId, " +
                "multipleBillingAccounts=$multipleBillingAccounts, recurringPaymentEnabled=$recurringPaymentEnabled, " +
                "recurringPaymentBankcardName=$recurringPaymentBankcardName, " +
                "recurringPaymentLimit=$recurringPaymentLimit, recurringPaymentDescription=$recurringPaymentDescription, " +
                "addLink=$addLink, modifyLink=$modifyLink, deleteLink=$deleteLink)"
    }

    /**
     * Cards are equal only when all ten constructor values match; billingAccounts compares as
     * lists, element by element in order through BillingAccount2.equals, so the same accounts in
     * another order make the cards unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NormeTorRecurringPaymentCard) return false

        if (billingAccounts != other.billingAccounts) return false
        if (currentlySelectedBillingAccountId != other.currentlySelectedBillingAccountId) return false
        if (multipleBillingAccounts != other.multipleBillingAccounts) return false
        if (recurringPaymentEnabled != other.recurringPaymentEnabled) return false
        if (recurringPaymentBankcardName != other.recurringPaymentBankcardName) return false
        // recurringPaymentLimit is nullable, and == handles null on either side, so two null
        // limits count as equal.
        if (recurringPaymentLimit != other.recurringPaymentLimit) return false
        if (recurringPaymentDescription != other.recurringPaymentDescription) return false
        if (addLink != other.addLink) return false
        if (modifyLink != other.modifyLink) return false
        if (deleteLink != other.deleteLink) return false

        return true
    }

    /**
     * Mixes the same ten values as equals with multiplier 31, null counting as 0 and booleans as 1
     * or 0, and Int arithmetic wraps on overflow; flipping only recurringPaymentEnabled moves the
     * hash by 31^6 = 887,503,681, since six more steps follow it.
     */
    override fun hashCode(): Int {
        var result = billingAccounts.hashCode()
        result = 31 * result + (currentlySelectedBillingAccountId?.hashCode() ?: 0)
        result = 31 * result + (if (multipleBillingAccounts) 1 else 0)
        result = 31 * result + (if (recurringPaymentEnabled) 1 else 0)
        result = 31 * result + recurringPaymentBankcardName.hashCode()
        result = 31 * result + (recurringPaymentLimit?.hashCode() ?: 0)
        result = 31 * result + recurringPaymentDescription.hashCode()
        result = 31 * result + addLink.hashCode()
        result = 31 * result + (modifyLink?.hashCode() ?: 0)
        result = 31 * result + (deleteLink?.hashCode() ?: 0)
        return result
    }
}
