/*
 * Binds one validation item to a card with a title, a subtitle and an action button, and passes
 * button taps to the holder's click callback. setItem stores the holder, sets dirty bit 1 and
 * requests a rebind, and executeBindings later reads and clears the dirty bits under the object
 * lock. It then copies the item's texts and button visibility into the views. The click listener
 * is attached only on a full invalidation, and handleClick reads the holder at tap time, so the
 * holder current at the tap is the one used.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import kotlin.jvm.functions.Function1;
import app.holder.DataValidationViewHolder;
import kotlin.Unit;
import app.myservices2.NorsaLixDataValidation;
import viewhelpers.ViewAdapters;
import hu.ixvoza.apps.myvodafone.R;

public class ActionCardBindingImpl extends LabelledButtonBinding implements BindingClickListener.ClickHandler {

    /**
     * Created once in the constructor with id 1; the listener calls back into handleClick, which
     * ignores the id because this card has a single clickable view.
     */
    public final android.view.View.OnClickListener mCallback41;
    /**
     * Bit value 1 means the item changed and bit value 2 means rebind everything; zero means the
     * views match the current item.
     */
    public long mDirtyFlags;

    public ActionCardBindingImpl(DataBindingComponent viewBindingComponent, View root) {
        this(viewBindingComponent, root, ViewDataBinding.mapBindings(viewBindingComponent, root, 4, null, null));
    }

    private ActionCardBindingImpl(DataBindingComponent viewBindingComponent, View root, Object[] bindings) {
        super(viewBindingComponent, root, 0, (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // All bits are set during construction, but invalidateAll below overwrites this with 2
        // before any binding runs.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback41 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind already covers a pending item change;
            // value 2 alone makes both sections of executeBindings run.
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
        // No observable fields are tracked, so a change inside the holder or its item does not
        // trigger a rebind; only setItem or invalidateAll does.
        return false;
    }

    @Override
    public void setItem(DataValidationViewHolder item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        String str;
        String str2;
        String str3;
        NorsaLixDataValidation validationItem;
        // Reading and clearing happen in one locked step, so a setter on another thread either
        // lands in j now or sets a fresh bit and requests another rebind.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DataValidationViewHolder dataValidationViewHolder = this.item;
        // Example: after construction j is 2, and after setItem on an already bound card j is 1;
        // both give j & 3 nonzero. A null holder or null item yields null texts and visibility
        // false.
        if ((j & 3L) != 0L) {
            if (dataValidationViewHolder != null) {
                validationItem = dataValidationViewHolder.item;
            } else {
                validationItem = null;
            }
            if (validationItem != null) {
                z = validationItem.isButtonVisible;
                String actionTitle = validationItem.actionTitle;
                str2 = validationItem.title;
                str3 = validationItem.message;
                str = actionTitle;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                z = false;
            }
        } else {
            z = false;
            str = null;
            str2 = null;
            str3 = null;
        }
        // Only a full invalidation attaches the listener; item updates skip this because the same
        // listener stays attached.
        if ((2 & j) != 0) {
            this.actionButton.setOnClickListener(this.mCallback41);
        }
        if ((j & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, str);
            ViewAdapters.setVisible(this.actionButton, z);
            TextViewBindingAdapter.setText(this.titleText, str3);
            TextViewBindingAdapter.setText(this.subtitleText, str2);
        }
    }

    @Override
    public final void handleClick(int i, android.view.View view) {
        Function1<String, Unit> validationClickListener;
        DataValidationViewHolder dataValidationViewHolder = this.item;
        if (dataValidationViewHolder != null) {
            validationClickListener = dataValidationViewHolder.validationClickListener;
            // The link passed to the callback is null when the holder has no item; a null holder
            // makes the tap do nothing.
            NorsaLixDataValidation item = dataValidationViewHolder.item;
            validationClickListener.invoke(item != null ? item.link : null);
        }
    }
}
