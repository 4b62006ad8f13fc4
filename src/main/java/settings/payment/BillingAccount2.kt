/*
 * Billing account offered as a dropdown option: its id and label come from accountId and name, and
 * equality and hashing use both.
 */
package settings.payment

import ui.dropdown.DropdownItem

class BillingAccount2(var accountId: String?, val name: String) : DropdownItem {

    override val id get() = accountId

    override val label get() = name

    override fun toString() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingAccount2) return false

        if (accountId != other.accountId) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // A null accountId hashes as 0, so two accounts with null ids and equal names are equal
        // with equal hashes.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + name.hashCode()
        return result
    }
}
