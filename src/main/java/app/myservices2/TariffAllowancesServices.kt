/*
 * Combines a tariff, its allowances and its additional actions into one TypedItem tagged 3.
 * Equality and hashing are written out over these three parts and rely on each part's own equals
 * and hashCode.
 */
package app.myservices2

import app.myservices2.NorsaLixTariff as TariffItem

class TariffAllowancesServices(
        @JvmField
        val tariff: TariffItem,
        @JvmField
        val allowances: Allowances,
        @JvmField
        val additionalActions: AdditionalActions) : TypedItem(3) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffAllowancesServices) return false

        if (tariff != other.tariff) return false
        if (allowances != other.allowances) return false
        if (additionalActions != other.additionalActions) return false

        return true
    }

    /**
     * Folds the three parts in the same order that equals compares them, so equal items hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = tariff.hashCode()
        result = 31 * result + allowances.hashCode()
        result = 31 * result + additionalActions.hashCode()
        return result
    }

    override fun toString(): String {
        return "NorsaLixTariffAllowancesServices(tariff=$tariff, allowances=$allowances, additionalActions=$additionalActions)"
    }

}
