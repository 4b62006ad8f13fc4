/*
 * Binds a TextItemModel's string resource id into a single TextView under a LinearLayout root.
 * setModel sets bit 0 and invalidateAll sets bit 1, and each then requests a rebind.
 * executeBindings clears the flags under the lock. When either bit was set, it passes the model's
 * titleResId to setText as a resource id, or 0 when no model is bound.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import textitem.TextItemModel;

public class TitleTextBinding3 extends TextItemBinding2 {

    public long dirtyFlags;

    public TitleTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays 0 unless a model is bound; the value is a resource id, not text.
        int modelTitleResId = 0;
        TextItemModel model = this.mModel;

        if (((dirtyFlags & 0x3L) != 0)) {
            if (model != null) {
                // read model.titleResId
                modelTitleResId = model.titleResId;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The int overload of setText looks the id up in resources, so the value must name an
            // existing string resource.
            this.textView.setText(modelTitleResId);
        }

    }

    @Override
    public void setModel(TextItemModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
};
