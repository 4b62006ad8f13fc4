/*
 * Binds a recurring-payment settings card to its view model and switches which rows are visible
 * from two flags. setViewModel stores the model, sets dirty bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. executeBindings reads and clears the bits under the lock. On either
 * bit it derives visibility from recurringPaymentEnabled and multipleBillingAccounts and fills in
 * the card name, the limit and the dropdown value. No view gets a click listener here.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import viewhelpers.ViewAdapters;
import hu.ixvoza.apps.myvodafone.R;
import settings.payment.NormeTorRecurringPaymentCard;

public class RecurringPaymentCardBindingImpl extends SettingsFormBinding {

    /**
     * Maps seven id-only views to slots 10 to 16 so mapBindings can place them, giving 17 slots in
     * all.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.settings_payment_recurring_payment_card__title, 10);
        sparseIntArray.put(R.id.settings_payment_recurring_payment_card__title_separator, 11);
        sparseIntArray.put(R.id.settings_payment_recurring_payment_card__billing_account_barrier, 12);
        sparseIntArray.put(R.id.settings_payment_recurring_payment_card__billing_account_separator, 13);
        sparseIntArray.put(R.id.settings_payment_recurring_payment_card__recurring_payment_label, 14);
        sparseIntArray.put(R.id.settings_payment_recurring_payment_card__recurring_payment_switch, 15);
        sparseIntArray.put(R.id.settings_payment_recurring_payment_card__recurring_payment_separator, 16);
    }

    public RecurringPaymentCardBindingImpl(DataBindingComponent viewBindingComponent, View root) {
        this(viewBindingComponent, root, ViewDataBinding.mapBindings(viewBindingComponent, root, 17, null, sViewsWithIds));
    }

    private RecurringPaymentCardBindingImpl(DataBindingComponent viewBindingComponent, View root, Object[] bindings) {
        super(viewBindingComponent, root, 0, (TextView) bindings[1], (Barrier) bindings[12], (View) bindings[13], (AutoCompleteTextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[14], (TextView) bindings[8], (ImageButton) bindings[9], (TextView) bindings[7], (View) bindings[16], (Switch) bindings[15], (TextInputLayout) bindings[2], (TextView) bindings[10], (View) bindings[11]);
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.dropdownInput.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.labelText.setTag(null);
        this.captionText.setTag(null);
        this.clearButton.setTag(null);
        this.valueText.setTag(null);
        this.inputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 covers everything, so a pending bit 1 need not be kept.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing the model's flags in place leaves the card
        // unchanged until setViewModel is called again.
        return false;
    }

    @Override
    public void setViewModel(NormeTorRecurringPaymentCard viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        boolean z;
        String str2;
        String str3;
        boolean z2;
        boolean z3;
        boolean z5;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NormeTorRecurringPaymentCard normeTorRecurringPaymentCard = this.viewModel;
        if ((j & 3L) != 0) {
            if (normeTorRecurringPaymentCard != null) {
                z5 = normeTorRecurringPaymentCard.recurringPaymentEnabled;
                String value = normeTorRecurringPaymentCard.value;
                str2 = normeTorRecurringPaymentCard.recurringPaymentBankcardName;
                z3 = normeTorRecurringPaymentCard.multipleBillingAccounts;
                str3 = normeTorRecurringPaymentCard.recurringPaymentLimit;
                str = value;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                z5 = false;
                z3 = false;
            }
            // Example: enabled true and multiple false give z2 false and z true, so the title and
            // the enabled rows show while the label and the dropdown rows do not. A null model
            // counts as both flags false, so the title and label are visible, all else is not, and
            // the texts are null.
            z2 = !z5;
            z = !z3;
        } else {
            // These values are never applied, because the view section below runs only under the
            // same mask.
            str = null;
            str2 = null;
            str3 = null;
            z = false;
            z2 = false;
            z3 = false;
            z5 = false;
        }
        if ((j & 3L) != 0L) {
            ViewAdapters.setVisible(this.titleText, z);
            ViewAdapters.setVisible(this.dropdownInput, z3);
            TextViewBindingAdapter.setText(this.hintText, str2);
            // hintText, errorText, captionText, clearButton and valueText all share z5, so they
            // appear and disappear together with recurringPaymentEnabled.
            ViewAdapters.setVisible(this.hintText, z5);
            ViewAdapters.setVisible(this.errorText, z5);
            // The dropdown value goes through setDropdownText rather than TextViewBindingAdapter,
            // and the label shows only while recurring payment is off.
            ViewAdapters.setDropdownText(this.labelText, str);
            ViewAdapters.setVisible(this.labelText, z2);
            TextViewBindingAdapter.setText(this.captionText, str3);
            ViewAdapters.setVisible(this.captionText, z5);
            ViewAdapters.setVisible(this.clearButton, z5);
            ViewAdapters.setVisible(this.valueText, z5);
            ViewAdapters.setVisible(this.inputLayout, z3);
        }
    }
}
