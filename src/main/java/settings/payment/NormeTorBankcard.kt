/*
 * Bank card row in the payment settings list with view type 1; as a data class it gets equals,
 * hashCode and copy from its eight constructor values.
 */
package settings.payment

data class NormeTorBankcard(val name: String,
                                   val paymentLimit: String,
                                   val cardNumber: String,
                                   @JvmField
                                   val expiryDate: String,
                                   val modifyLink: String?,
                                   val deleteLink: String?,
                                   val separatorVisible: Boolean)
    : NormeTorItem(1) {
    /** The names the settings card row binding reads (mask = card number, title = name). */
    @JvmField internal val mask = cardNumber
    @JvmField internal val title = name
    /**
     * Copied from separatorVisible at construction; as a body property it is excluded from the
     * data class equals and hashCode.
     */
    @JvmField internal val dividerVisible = separatorVisible
}
