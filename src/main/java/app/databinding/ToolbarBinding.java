/*
 * Binds the toolbar layout by finding the back button, title and close button in the inflated tree
 * by resource id and handing them to ToolbarBindingBase as typed fields. The layout has no bound
 * expressions and no observed fields, so the binding only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class ToolbarBinding extends ToolbarBindingBase
{

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * Any nonzero value means pending.
     */
    public long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 holds the root
        // layout, so these start at 1 and the array size passed below is 4.
        viewIds.put(R.id.widget_toolbar__back, 1);
        viewIds.put(R.id.widget_toolbar__title, 2);
        viewIds.put(R.id.widget_toolbar__close, 3);
    }

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, 0, (ImageButton) bindings[1], (ImageButton) bindings[3], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root view with this binding lets the binding be looked up again from that
        // view. invalidateAll then schedules the first binding pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
