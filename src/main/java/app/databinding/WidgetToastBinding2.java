/*
 * Binds a layout made of a ConstraintLayout root and one message TextView, passing both to
 * WidgetSpinnerBinding. The layout has no bound expressions, so the binding only tracks a pending
 * flag: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class WidgetToastBinding2 extends WidgetSpinnerBinding
{
    public long dirtyFlags = -1L;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        // The message text is slot 1 and the root is slot 0, hence the array size of 2 below.
        viewIds.put(R.id.widget_toast_message__text, 1);
    }

    public WidgetToastBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private WidgetToastBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // rootLayout is the root from slot 0. Its tag is cleared after mapping, and the inflated
        // view is then tagged with this binding.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // A pass is pending while any bit is set, starting from the -1 the field begins with.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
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
