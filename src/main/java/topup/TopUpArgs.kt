/*
 * Carries two nullable top-up arguments: a self top-up flag and a contact id.
 */
package topup

data class TopUpArgs(
    val selfTopUp: Boolean?,
    val contactId: String?
)
