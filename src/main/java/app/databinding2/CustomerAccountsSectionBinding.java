/*
 * Binds a section header item into a constraint-layout card by setting its title from a string
 * resource id. setViewModel raises flag 0x1 and invalidateAll assigns 0x2. executeBindings reads
 * and clears the flags under the lock and writes the title if either bit was set. No observable
 * fields are tracked, so only these two calls lead to a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import accountitems.SectionHeaderItem;

public class CustomerAccountsSectionBinding extends ConstraintCardBinding {
    /**
     * Slot 2 is the bottom separator, which has an id but no binding expression.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(R.id.customer_accounts_section__separator_bottom, 2);
    }

    public CustomerAccountsSectionBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: the root container at 0, the title at 1 and the separator at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, CustomerAccountsSectionBinding.VIEWS_WITH_IDS));
    }

    private CustomerAccountsSectionBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // There are 0 local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, view, 0, (ConstraintLayout)array[0], (View)array[2], (TextView)array[1]);
        // Every bit is set until invalidateAll replaces the value with 0x2.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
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
        final SectionHeaderItem mViewModel = this.viewModel;
        // The 0x3 mask covers both the new-model bit 0x1 and the full-invalidation bit 0x2.
        final long n2 = n & 0x3L;
        int r;
        if (n2 != 0L) {
            Integer value;
            if (mViewModel != null) {
                value = mViewModel.titleRes;
            }
            else {
                value = null;
            }
            // safeUnbox turns a null titleRes, or the null from a missing model, into 0.
            r = ViewDataBinding.safeUnbox(value);
        }
        else {
            r = 0;
        }
        if (n2 != 0L) {
            // Calls the int overload, so r is treated as a string resource id.
            this.titleView.setText(r);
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
        return false;
    }

    @Override
    public void setViewModel(final SectionHeaderItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(60);
        this.requestRebind();
    }
}
