package app.myservices.spend

/**
 * Display state for the current spend tile. Amounts and the cycle start date are preformatted
 * strings and may be null, so each has its own visibility flag instead of being judged by null.
 */
data class GalvoNex2(
        /**
         * [VISIBLE] if contents of the tile should be visible.
         */
        @JvmField
        val isGalvoNexVisible: Boolean,
        /**
         * Recurring monthly fee.
         */
        @JvmField
        val recurringMonthlyFee: String?,
        /**
         * Currency of the recurring monthly fee.
         */
        @JvmField
        val recurringMonthlyFeeCurrency: String,
        /**
         * [VISIBLE] if the recurring monthly fee should be displayed.
         */
        @JvmField
        val isRecurringMonthlyFeeVisible: Boolean,
        /**
         * [VISIBLE] if top separator should be visible.
         */
        @JvmField
        val isTopSeparatorVisible: Boolean,
        /**
         * Amount spent on the subscription.
         */
        @JvmField
        val spentAmountOfSubscription: String?,
        /**
         * Currency of the amount spent on the subscription.
         */
        @JvmField
        val spentAmountOfSubscriptionCurrency: String,
        /**
         * [VISIBLE] if the amount spent on the subscription should be displayed.
         */
        @JvmField
        val isSpentAmountOfSubscriptionVisible: Boolean,
        /**
         * [TextView]
         *
         * Amount spent on the billing account.
         */
        @JvmField
        val spentAmountOfBillingAccount: String?,
        /**
         * [VISIBLE] if the amount spent on the billing account should be displayed.
         */
        @JvmField
        val isSpentAmountOfBillingAccountVisible: Boolean,
        /**
         * [TextView]
         *
         * Current cycle start date.
         */
        @JvmField
        val currentCycleStartDate: String?,
        /**
         * [VISIBLE] if the current cycle start date should be displayed.
         */
        @JvmField
        val isCurrentCycleStartDateVisible: Boolean,
        /**
         * [VISIBLE] if error layout should be visible.
         */
        @JvmField
        val isErrorVisible: Boolean,
        /**
         * [ImageView]
         */
        @JvmField
        val errorIconSource: String,
        /**
         * [TextView]
         */
        @JvmField
        val errorLabel: String) {

    /**
     * Uses the MyServicesGalvoNex label rather than the class name, so log output keeps that
     * prefix. Every constructor property is listed, and a new property must be added here by hand.
     */
    override fun toString() = "MyServicesGalvoNex(" +
            "isGalvoNexVisible=$isGalvoNexVisible" +
            ", recurringMonthlyFee=$recurringMonthlyFee" +
            ", recurringMonthlyFeeCurrency=$recurringMonthlyFeeCurrency" +
            ", isRecurringMonthlyFeeVisible=$isRecurringMonthlyFeeVisible" +
            ", isTopSeparatorVisible=$isTopSeparatorVisible" +
            ", spentAmountOfSubscription=$spentAmountOfSubscription" +
            ", spentAmountOfSubscriptionCurrency=$spentAmountOfSubscriptionCurrency" +
            ", isSpentAmountOfSubscriptionVisible=$isSpentAmountOfSubscriptionVisible" +
            ", spentAmountOfBillingAccount=$spentAmountOfBillingAccount" +
            ", isSpentAmountOfBillingAccountVisible=$isSpentAmountOfBillingAccountVisible" +
            ", currentCycleStartDate=$currentCycleStartDate" +
            ", isCurrentCycleStartDateVisible=$isCurrentCycleStartDateVisible" +
            ", isErrorVisible=$isErrorVisible" +
            ", errorIconSource=$errorIconSource" +
            ", errorLabel=$errorLabel" +
            ')'
}
