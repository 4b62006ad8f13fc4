/*
 * Describes the active extra services section as a TypedItem tagged 5. It holds visibility flags,
 * an alert text, the service rows and an optional manage link. It is not a data class, so
 * equality, hashing and the text form are written out by hand over all five fields.
 */
package app.myservices2

class ActiveExtraServices(
        @JvmField
        val isContentVisible: Boolean,
        @JvmField
        val isAlertViewVisible: Boolean,
        @JvmField
        val alertText: String,
        val services: List<ActiveExtraServiceItem>,
        @JvmField
        val manageActiveExtraServicesLink: String?
) : TypedItem(5) {
    /**
     * Two instances are equal only when every field matches. The services list is compared element
     * by element, using each item's data class equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveExtraServices) return false

        if (isContentVisible != other.isContentVisible) return false
        if (isAlertViewVisible != other.isAlertViewVisible) return false
        if (alertText != other.alertText) return false
        if (services != other.services) return false
        return manageActiveExtraServicesLink == other.manageActiveExtraServicesLink
    }

    override fun hashCode(): Int {
        // Booleans add 1 or 0 and a null link adds 0, so the hash follows exactly the fields that
        // equals checks.
        var result = if (isContentVisible) 1 else 0
        result = 31 * result + (if (isAlertViewVisible) 1 else 0)
        result = 31 * result + alertText.hashCode()
        result = 31 * result + services.hashCode()
        result = 31 * result + (manageActiveExtraServicesLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NorsaLixActiveExtraServices(isContentVisible=$isContentVisible, isAlertViewVisible=$isAlertViewVisible, alertText=$alertText, services=$services, manageActiveExtraServicesLink=$manageActiveExtraServicesLink)"
    }
}
