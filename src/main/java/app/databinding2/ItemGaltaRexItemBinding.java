/*
 * Shows one top-up history entry: the model's name goes to title and its price to subtitle, while
 * the icon is only looked up by id. setModel sets bit 0x1, notifies property listeners and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings sets both texts whenever either
 * bit is on.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.ixvoza.apps.myvodafone.R;
import topupitems.TopUpItem;

/**
 * Binding of layout item_top_up_history_item: one top-up of the history, its description as the
 * title and its formatted amount as the subtitle. Bit 1 is the model, bit 2 a full rebind.
 */
public class ItemGaltaRexItemBinding extends TwoTextImageBinding {

    /**
     * Maps the icon's view id to binding slot 3, so mapBindings finds that view by its id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon is reached only by id and is never bound.
        sViewsWithIds.put(R.id.top_up_history_item__icon, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemGaltaRexItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, title at 1, subtitle at 2, and the icon at 3 through the id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemGaltaRexItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setModel(TopUpItem model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopUpItem model = this.mModel;
        String name = null;
        String price = null;
        // A null model clears both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                name = model.getName();
                price = model.getPrice();
            }
            TextViewBindingAdapter.setText(this.title, name);
            TextViewBindingAdapter.setText(this.subtitle, price);
        }
    }
}
