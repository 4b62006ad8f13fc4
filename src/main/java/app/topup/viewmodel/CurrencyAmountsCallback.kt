package app.topup.viewmodel

import hu.ixvoza.apps.myvodafone.ui.topup.TopUpViewModel

/**
 * Loads the configured top-up amounts for the given currency and publishes their formatted labels and the currency label.
 */
class CurrencyAmountsCallback(private val viewModel: TopUpViewModel) : (String) -> Unit {
    /**
     * Config key is "topup_amount." plus the currency code; empty entries are dropped before
     * formatting, and a missing list yields null labels.
     */
    override fun invoke(currency: String) {
        viewModel.amounts = viewModel.configValueProvider.getList("topup_amount.$currency")
        viewModel.amountLabels.setValue(viewModel.amounts?.filter { it.isNotEmpty() }?.map { viewModel.formatter.formatDecimalNumber(it.toDouble()) })
        viewModel.message.setValue(viewModel.formatter.resolveCurrencyLabel(currency))
    }
}
