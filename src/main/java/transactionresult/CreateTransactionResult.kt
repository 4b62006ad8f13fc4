/*
 * Immutable screen model for a transaction-creation outcome: texts, icon source, optional link and
 * which buttons show.
 */
package transactionresult

data class CreateTransactionResult(
    val screenTitle: String,
    val link: String?,
    val iconSource: String,
    val title: String,
    val description: String,
    val proceedButtonLabel: String?,
    val proceedButtonVisible: Boolean,
    val finishButtonLabel: String,
    val finishButtonVisible: Boolean,
    val isErrorState: Boolean
)
