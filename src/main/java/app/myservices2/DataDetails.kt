/*
 * Describes the data packages section as a TypedItem tagged 4. It holds separator, alert and
 * shared-data flags, the package list, and an optional action with its button flag. It also holds
 * an error message and an optional buy-data link. Equals, hashCode and toString are written by
 * hand over the same eleven fields, so two sections with equal contents compare equal and hash
 * alike.
 */
package app.myservices2

import app.myservices2.NorsaLixDataPackage as DataPackageItem

class DataDetails(
        @JvmField
        val topSeparatorIsVisible: Boolean,
        @JvmField
        val isContentVisible: Boolean,
        @JvmField
        val isAlertViewVisible: Boolean,
        val dataPackages: List<DataPackageItem>,
        @JvmField
        val bottomSeparatorIsVisible: Boolean,
        @JvmField
        val sharedDataText: String,
        @JvmField
        val sharedDataTextIsVisible: Boolean,
        val action: PlanAction?,
        @JvmField
        val buttonIsVisible: Boolean,
        @JvmField
        val errorMessage: String,
        @JvmField
        val buyDataLink: String?
) : TypedItem(4) {

    /**
     * Compares field by field. The class check rejects other TypedItem subclasses, so this item
     * never equals one with a different tag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataDetails) return false

        if (topSeparatorIsVisible != other.topSeparatorIsVisible) return false
        if (isContentVisible != other.isContentVisible) return false
        if (isAlertViewVisible != other.isAlertViewVisible) return false
        if (dataPackages != other.dataPackages) return false
        if (bottomSeparatorIsVisible != other.bottomSeparatorIsVisible) return false
        if (sharedDataText != other.sharedDataText) return false
        if (sharedDataTextIsVisible != other.sharedDataTextIsVisible) return false
        if (action != other.action) return false
        if (buttonIsVisible != other.buttonIsVisible) return false
        if (errorMessage != other.errorMessage) return false
        if (buyDataLink != other.buyDataLink) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold. Booleans add 1 or 0, and the nullable action and link
        // add 0 when null, matching equals field for field.
        var result = if (topSeparatorIsVisible) 1 else 0
        result = 31 * result + (if (isContentVisible) 1 else 0)
        result = 31 * result + (if (isAlertViewVisible) 1 else 0)
        result = 31 * result + dataPackages.hashCode()
        result = 31 * result + (if (bottomSeparatorIsVisible) 1 else 0)
        result = 31 * result + sharedDataText.hashCode()
        result = 31 * result + (if (sharedDataTextIsVisible) 1 else 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (if (buttonIsVisible) 1 else 0)
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + (buyDataLink?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field, and the package list prints through its elements' own toString.
     */
    override fun toString(): String {
        return "NorsaLixDataDetails(topSeparatorIsVisible=$topSeparatorIsVisible, isContentVisible=$isContentVisible, isAlertViewVisible=$isAlertViewVisible, dataPackages=$dataPackages, bottomSeparatorIsVisible=$bottomSeparatorIsVisible, sharedDataText=$sharedDataText, sharedDataTextIsVisible=$sharedDataTextIsVisible, action=$action, buttonIsVisible=$buttonIsVisible, errorMessage=$errorMessage, buyDataLink=$buyDataLink)"
    }

}
