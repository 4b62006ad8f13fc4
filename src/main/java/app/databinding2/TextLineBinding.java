/*
 * Binds a SIM-info item into a linear layout that holds one title text, set from the item's
 * titleRes string resource id. setViewModel raises bit 0x1 and invalidateAll assigns 0x2, and
 * executeBindings writes the title when either bit is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import app.siminfo.SimInfoItem;

public class TextLineBinding extends TitleBinding {
    public long dirtyFlags;

    public TextLineBinding(final DataBindingComponent bindingComponent, final View view) {
        // Two slots: the LinearLayout root at 0 and the title at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextLineBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (TextView)array[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout)array[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long n;
        synchronized (this) {
            n = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the mViewModel field, which is the one setViewModel assigns.
        final SimInfoItem mViewModel = this.mViewModel;
        final long n2 = n & 0x3L;
        // Stays 0 when there is no model.
        int b = 0;
        if (n2 != 0L && mViewModel != null) {
            b = mViewModel.titleRes;
        }
        if (n2 != 0L) {
            // Calls the int overload, so b is used as a string resource id.
            this.titleView.setText(b);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so it replaces any pending 0x1.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observable local fields to react to.
        return false;
    }

    @Override
    public void setViewModel(final SimInfoItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(60);
        this.requestRebind();
    }
}
