/*
 * Binds a single text view to the int title of a LandeRioSubtitle presenter. The int is given to
 * the text view as a string resource id. Setting the presenter sets bit 0x1 and the initial bind
 * sets 0x2; either bit refreshes the text.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landerio.LandeRioSubtitle;
import hu.ixvoza.apps.myvodafone.R;

public class IntTextBinding extends SingleTextBinding {

    // 1 : presenter, 2 : initial bind
    public long mDirtyFlags = -1L;

    /** The base's titleView, the text in slot 1. */
    public final TextView mboundView1 = titleView;

    public IntTextBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the ConstraintLayout root and 1 is the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private IntTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // presenter.title
        int presenterTitle = 0;
        // presenter
        LandeRioSubtitle presenter = this.presenter;

        // With a null presenter the title stays 0, and that value is still passed on below.
        if ((dirtyFlags & 0x3L) != 0L && presenter != null) {
            // read presenter.title
            presenterTitle = presenter.title;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // TextView.setText(int) treats the value as a string resource id, not as a number to
            // display.
            this.mboundView1.setText(presenterTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to only the initial bit, which the 0x3 mask covers, so the next pass rewrites
            // the text.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(LandeRioSubtitle presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count is 0, so no observable reports here.
        return false;
    }
}
