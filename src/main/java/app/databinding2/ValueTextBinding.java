/*
 * setItem stores the section, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings reads and clears the bits and, if either is set, writes the section's title
 * resource into the single text view. The layout has just two mapped views, the root and the text.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import hu.ixvoza.apps.myvodafone.R;
import landerio.LandeRioSection;

/**
 * Binding that shows an LandeRioSection title in a single text view.
 */
public class ValueTextBinding extends ValueTextBindingBase  {

    public ValueTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // receives the views found by mapBindings
    private ValueTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tagged text view; slot 0, the root layout, only has its tag cleared.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, so a full pass follows.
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
    public void setItem(LandeRioSection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setItem made during the pass
            // request another pass.
            mDirtyFlags = 0;
        }
        int itemTitle = 0;
        LandeRioSection item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no item, the title stays 0.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload of setText resolves a string resource, so title must hold a
            // resource id.
            this.valueText.setText(itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
