/*
 * Row holder for the customer accounts list whose click lambda resolves a tapped id to the bound
 * account's link.
 */
package customeraccount

import accountitems.AccountItem
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CustomerAccountsItemBinding

/**
 * Holder of one customer account row and the view model its binding reads: [account] is the
 * row's account, [accountClicks] receives the id of the tapped account and hands the list's
 * click handler (which opens a link) that account's link.
 */
class CustomerAccountViewModel(
    val binding: CustomerAccountsItemBinding,
    clicks: (String) -> Any
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until a row is set through selectedItem.
     */
    @JvmField
    var account: AccountItem? = null

    /**
     * Reads account at tap time, so a rebound holder sends its current row's link. With no account
     * or a null link, the tapped id goes on unchanged.
     */
    @JvmField
    val accountClicks: (String) -> Unit = { clicks(account?.link ?: it) }

    /** The adapter's name for [account]. */
    var selectedItem: AccountItem?
        get() = account
        set(value) {
            account = value
        }
}
