/*
 * Binds one billing-account row. A BillingAccountViewHolder supplies the account item and a status
 * tint, and executeBindings spreads the item's texts, visibility flags and selection state over
 * the row's text views, checkbox and card. Clicks on the row layout reach handleClick, which hands
 * the item to the holder's listener. setViewModel sets dirty bit 0x1 and invalidateAll sets bit
 * 0x2; values are rebound for either bit, while the click listener is attached only for bit 0x2.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import billing.BillingAccountViewHolder;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;

public class BillingAccountsItemBinding extends CheckableItemBinding  implements  BindingClickListener.ClickHandler {

    public BillingAccountsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve views are collected; the icon and the balance label are located by id through
        // ID_TO_VIEW_INDEX at positions 10 and 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, ID_TO_VIEW_INDEX));
    }

    private BillingAccountsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor; for example position 9 is the
        // checkbox and position 1 the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[10]
            , (TextView) bindings[3]
            , (CheckBox) bindings[9]
            , (TextView) bindings[7]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        this.selectionBox.setTag(null);
        this.footerText.setTag(null);
        // The card is the layout root at position 0 and is held in this class rather than in the
        // superclass.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
         // handleClick ignores sourceId, so the 1 given here does not choose which action runs.
         this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(final BillingAccountViewHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 75 are told at once; the views themselves change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(final int sourceId, final View callbackArg_0) {
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no holder or no item does nothing; otherwise the item, not the holder, is
        // passed to the holder's listener.
        if (viewModelJavaLangObjectNull) {
            // viewModel.item
            app.billing.list.BillingAccountsItem viewModelItem = viewModel.item;
            // viewModel.item != null
            final boolean viewModelItemJavaLangObjectNull = (viewModelItem) != (null);
            if (viewModelItemJavaLangObjectNull) {
                viewModel.listener.onItemClick(viewModelItem);
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelStatusTint = null;
        java.lang.String viewModelItemCustomerBalance = null;
        boolean viewModelItemIsBalanceVisible = false;
        java.lang.String viewModelItemItemId = null;
        java.lang.String viewModelItemCustomerId = null;
        boolean viewModelItemIsCustomerIdVisible = false;
        boolean viewModelItemIsCustomerLabelVisible = false;
        java.lang.String viewModelItemCustomerStatus = null;
        boolean viewModelItemIsCustomerStatusVisible = false;
        java.lang.String viewModelItemItemName = null;
        boolean viewModelItemIsNameVisible = false;
        boolean viewModelItemIsSelected = false;
        java.lang.String viewModelItemStatusButtonText = null;
        boolean viewModelItemIsStatusVisible = false;
        BillingAccountViewHolder viewModel = this.viewModel;
        app.billing.list.BillingAccountsItem viewModelItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a holder the item stays null, so the next block is skipped as well and
                // every text is null, every flag false and the tint null.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.statusTint
                    viewModelStatusTint = viewModel.statusTint;
                }


                // Some locals take differently named fields: the customer-status flag and text
                // come from isCustomerNameVisible and customerName, and the status button text
                // comes from status.
                if (viewModelItem != null) {
                    // read viewModel.item.isNameVisible
                    viewModelItemIsNameVisible = viewModelItem.isNameVisible;
                    // read viewModel.item.isBalanceVisible
                    viewModelItemIsBalanceVisible = viewModelItem.isBalanceVisible;
                    // read viewModel.item.isCustomerStatusVisible
                    viewModelItemIsCustomerStatusVisible = viewModelItem.isCustomerNameVisible;
                    // read viewModel.item.itemName
                    viewModelItemItemName = viewModelItem.name;
                    // read viewModel.item.isCustomerLabelVisible
                    viewModelItemIsCustomerLabelVisible = viewModelItem.isCustomerLabelVisible;
                    // read viewModel.item.customerBalance
                    viewModelItemCustomerBalance = viewModelItem.balance;
                    // read viewModel.item.statusButtonText
                    viewModelItemStatusButtonText = viewModelItem.status;
                    // read viewModel.item.isCustomerIdVisible
                    viewModelItemIsCustomerIdVisible = viewModelItem.isCustomerIdVisible;
                    // read viewModel.item.isStatusVisible
                    viewModelItemIsStatusVisible = viewModelItem.isStatusVisible;
                    // read viewModel.item.isSelected
                    viewModelItemIsSelected = viewModelItem.isSelected;
                    // read viewModel.item.itemId
                    viewModelItemItemId = viewModelItem.id;
                    // read viewModel.item.customerStatus
                    viewModelItemCustomerStatus = viewModelItem.customerName;
                    // read viewModel.item.customerId
                    viewModelItemCustomerId = viewModelItem.customerId;
                }
        }
        // Each text view pairs with its own flag; for example the balance goes into titleText,
        // shown when isBalanceVisible is true, while descriptionText gets only a visibility flag
        // and no text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemCustomerBalance);
            viewadapters.ViewBindingAdapter.setVisible(this.titleText, viewModelItemIsBalanceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelItemItemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelItemCustomerId);
            viewadapters.ViewBindingAdapter.setVisible(this.priceText, viewModelItemIsCustomerIdVisible);
            viewadapters.ViewBindingAdapter.setVisible(this.descriptionText, viewModelItemIsCustomerLabelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelItemCustomerStatus);
            viewadapters.ViewBindingAdapter.setVisible(this.detailText, viewModelItemIsCustomerStatusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelItemItemName);
            viewadapters.ViewBindingAdapter.setVisible(this.valueText, viewModelItemIsNameVisible);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectionBox, viewModelItemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelItemStatusButtonText);
            viewadapters.ViewBindingAdapter.setVisible(this.footerText, viewModelItemIsStatusVisible);
            // setBackgroundTintList exists from API 21 on, so older devices keep the footer's
            // default tint; the Integer tint is unboxed into a single-colour ColorStateList.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 21) {
                this.footerText.setBackgroundTintList(ColorStateList.valueOf(viewModelStatusTint));
            }

            // The item id also serves as the card's accessibility description.
            if (androidx.databinding.ViewDataBinding.SDK_INT >= 4) {

                this.cardView.setContentDescription(viewModelItemItemId);
            }
        }
        // The listener object never changes, so it is attached only on a full invalidation: after
        // setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // Listeners
    public final View.OnClickListener clickListener;

    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /**
     * Maps view ids to array positions for mapBindings; the static block fills it before any
     * constructor reads it.
     */
    public static final SparseIntArray ID_TO_VIEW_INDEX = new SparseIntArray();
    static {
        ID_TO_VIEW_INDEX.put(R.id.billing_accounts_item__icon, 10);
        ID_TO_VIEW_INDEX.put(R.id.billing_accounts_item__balance_label, 11);
    }
    public final CardView cardView;
}
