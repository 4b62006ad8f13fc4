/*
 * Binds a loading flag and a message string to a layout with a divider and a message text view.
 * setLoading sets bit 0x1, setMessage sets bit 0x2, and 0x4 stands for a full rebind.
 * executeBindings updates only the view that each changed value feeds.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.BindingAdapters;
import hu.ixvoza.apps.myvodafone.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class StatusTextBinding extends ErrorStateBinding {

    public StatusTextBinding(DataBindingComponent bindingComponent, View root) {
        // No views are found by id. All three are tagged, in slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.divider.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so the first pass sets both the divider and the text.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        java.lang.String message = mMessage;

        // 0x5 means loading changed (0x1) or a full rebind is due (0x4). For example, setMessage
        // alone leaves 0x2, so the divider is left untouched and only the 0x6 block runs.
        if ((dirtyFlags & 0x5L) != 0) {
                // The loading flag drives the divider's visibility and is passed on as a nullable
                // Boolean.
                BindingAdapters.setVisible(this.divider, loading);
        }
        // 0x6 means the message changed (0x2) or a full rebind is due (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Sets only the loading bit, so the message text is not rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void setMessage(java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Sets only the message bit, so the divider is not touched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
