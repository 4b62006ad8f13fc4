/*
 * Binds a service item's icon and name to an image and a label. setItem stores the item, sets
 * dirty bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings reads and
 * clears the bits under the lock, and when either bit is set it passes the icon string to the
 * image adapter and the name to the label.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.discount.QuariRaServiceItem;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;

public class ImageTitleBindingImpl extends IconTextBinding {

    public long mDirtyFlags;

    public ImageTitleBindingImpl(DataBindingComponent viewBindingComponent, View root) {
        this(viewBindingComponent, root, ViewDataBinding.mapBindings(viewBindingComponent, root, 3, null, null));
    }

    private ImageTitleBindingImpl(DataBindingComponent viewBindingComponent, View root, Object[] bindings) {
        super(viewBindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it; because executeBindings tests mask 3, either bit
            // alone refreshes both views.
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
        // Returns false because no observable fields are registered; mutating the item in place
        // does not rebind, only setItem does.
        return false;
    }

    @Override
    public void setItem(QuariRaServiceItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuariRaServiceItem quariRaServiceItem = this.item;
        // Example: a null item with j = 2 still reaches the view section and passes a null icon
        // and a null name to the views.
        if ((j & 3L) != 0L && quariRaServiceItem != null) {
            str = quariRaServiceItem.getIcon();
            str2 = quariRaServiceItem.getName();
        } else {
            str = null;
            str2 = null;
        }
        if ((j & 3L) != 0L) {
            // The four trailing nulls leave the adapter's other options unset, so only the icon
            // string is supplied.
            BindingAdapterKt.src(this.iconImage, str, null, null, null, null);
            TextViewBindingAdapter.setText(this.labelText, str2);
        }
    }
}
