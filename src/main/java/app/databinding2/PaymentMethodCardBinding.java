/*
 * Binds an add-card row: a MaterialCardView holding a content layout whose clicks go to the view
 * model, a title taken from the view model's item label, and an icon located by id. setViewModel
 * stores the view model and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * recomputes the title on either bit but attaches the click listener only on bit 2. handleClick
 * reads the view model at click time, so a later setViewModel needs no new listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import kotlin.jvm.functions.Function1;
import app.payment.holders.AddCardViewHolder;
import app.payment3.AddPaymentItem;
import hu.ixvoza.apps.myvodafone.R;
import kotlin.Unit;

public class PaymentMethodCardBinding extends CardBinding2 implements BindingClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener clickListener;
    public final ConstraintLayout contentLayout;
    public long mDirtyFlags = -1L;

    static {
        // The icon is located by its id into slot 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.payment_method_add_card_without_save__icon, 3);
    }

    public PaymentMethodCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PaymentMethodCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, slot 1 the content layout, slot 2 the title and slot 3 the icon.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[3], (TextView) bindings[2]);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        cardView.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(AddCardViewHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddCardViewHolder viewModel = this.viewModel;
        String title = null;
        // Example: after setViewModel only bit 1 is set, so 1 & 3 is nonzero and the title is
        // recomputed, while 1 & 2 is zero and the listener is left alone. The title stays null if
        // the view model or its item is null.
        if ((dirtyFlags & 3) != 0) {
            AddPaymentItem item;
            if (viewModel != null) {
                item = viewModel.item;
            } else {
                item = null;
            }
            if (item != null) {
                title = item.getLabel();
            }
        }
        if ((dirtyFlags & 2) != 0) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        AddCardViewHolder viewModel = this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            // A click does nothing unless the view model, its selections callback and its item are
            // all non-null; the callback then receives the item's hashCode as its Integer.
            // sourceId goes unchecked because the one listener, id 1, is the only source.
            Function1<Integer, Unit> selections = viewModel.selections;
            AddPaymentItem item = viewModel.item;
            if (!(selections == null || item == null)) {
                selections.invoke(item.hashCode());
            }
        }
    }
}
