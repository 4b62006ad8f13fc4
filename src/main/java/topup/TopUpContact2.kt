/*
 * Contact with an optional id, a name, a phone number, a default amount and a mutable selection
 * flag.
 */
package topup

data class TopUpContact2(
    val id: String?,
    val name: String,
    val phoneNumber: String,
    val defaultAmount: String
) {
    /**
     * Sits outside the constructor, so equals, hashCode and copy ignore it, and every copy starts
     * unselected.
     */
    var selected: Boolean = false

    /**
     * Prints as TopUpContact, without the 2 and without selected.
     */
    override fun toString(): String {
        return "TopUpContact(id=$id, name=$name, phoneNumber=$phoneNumber, defaultAmount=$defaultAmount)"
    }
}
