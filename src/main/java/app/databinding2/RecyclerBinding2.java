/*
 * Binds the bills fragment layout, whose root is a single RecyclerView, and offers an inflate
 * helper for it. The layout has no binding expressions, so the dirty flag only records that a
 * first pass is due: invalidateAll sets it to 1, and executeBindings clears it without touching
 * any view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.ixvoza.apps.myvodafone.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class RecyclerBinding2 extends RecyclerBinding {
    public long dirtyFlags;

    public RecyclerBinding2(final DataBindingComponent bindingComponent, final View view) {
        // One slot, holding the RecyclerView root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private RecyclerBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (RecyclerView)array[0]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass; after it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // There are no observed fields to react to.
        return false;
    }

    /**
     * Inflates R.layout.fragment_bills. With attachToRoot false, root only supplies layout params.
     */
    public static RecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bills, root, attachToRoot);
    }
}
