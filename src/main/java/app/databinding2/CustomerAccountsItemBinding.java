/*
 * Binds one customer-account row from a CustomerAccountViewModel. Its AccountItem fills the label
 * and value texts, decides whether the check box is shown, and sets the row's clickability and
 * content description. A tap on the row goes through handleClick to the view model's accountClicks
 * callback, carrying the account id. Setters and invalidateAll record pending work as bits in
 * mDirtyFlags under the object's lock and call requestRebind. executeBindings later takes and
 * clears those bits in one locked step and applies only what they select.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import accountitems.AccountItem;
import customeraccount.CustomerAccountViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import kotlin.Unit;
import hu.ixvoza.apps.myvodafone.R;
import kotlin.jvm.functions.Function1;
import viewadapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class CustomerAccountsItemBinding extends CheckBoxRowBinding implements BindingClickListener.ClickHandler {
    /**
     * Maps the separator view, which has no binding expression, to slot 4 of the array that
     * mapBindings fills, so the base class still receives it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback1;
    /**
     * Bit 0 (value 1) marks a new view model and bit 1 (value 2) a full rebind. The starting -1
     * has every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.customer_accounts_item__separator_bottom, 4);
    }

    public CustomerAccountsItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 5 slots: the bound views at 0 to 3 and
        // the separator at 4 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CustomerAccountsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (CheckBox) bindings[3],
                (View) bindings[4]);
        // Clears the tags the layout used to mark bound views, which mapBindings has already read.
        // The root tag set below lets DataBindingUtil.getBinding return this binding from the root
        // view.
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once and reattached on each rebind. handleClick does not look at
        // its id argument, as this row has one clickable view.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(CustomerAccountViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            // Set under the lock because executeBindings reads and clears the flags inside the
            // same lock; without it, a bit set during a rebind could be lost.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        CustomerAccountViewModel viewModel = this.viewModel;
        boolean checked = false;
        boolean clickable = false;
        String contentDescription = null;
        String value = null;
        String label = null;
        // Mask 3 matches a new view model (1) or a full rebind (2). For example, after
        // setViewModel alone the flags are 1, and 1 & 3 = 1, so the row is refreshed. A null view
        // model or account leaves every value at its default: null texts, false for the check box
        // visibility, and a non-clickable row.
        if ((dirtyFlags & 3) != 0) {
            AccountItem accountItem = viewModel != null ? viewModel.account : null;
            if (accountItem != null) {
                checked = accountItem.checked;
                contentDescription = accountItem.contentDescription;
                value = accountItem.value;
                clickable = accountItem.clickable;
                label = accountItem.label;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
            TextViewBindingAdapter.setText(this.valueText, value);
            ViewBindingAdapter.setVisible(this.checkBox, checked);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.mboundView0.setClickable(clickable);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.mboundView0.setContentDescription(contentDescription);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 alone already selects every update in
            // executeBindings, so earlier bits add nothing.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or invalidateAll has run since the last executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void handleClick(int i, View view) {
        // The account id is passed as null when the view model holds no account; nothing happens
        // when there is no view model at all.
        String str = null;
        CustomerAccountViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Function1<String, Unit> accountClicks = viewModel.accountClicks;
            AccountItem account = viewModel.account;
            if (account != null) {
                str = account.id;
            }
            accountClicks.invoke(str);
        }
    }

    /**
     * Inflates R.layout.item_customer_accounts_item. With attachToRoot false, root only supplies layout params.
     */
    public static CustomerAccountsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_customer_accounts_item, root, attachToRoot);
    }
}
