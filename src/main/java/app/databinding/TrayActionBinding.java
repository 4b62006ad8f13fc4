/*
 * Binds the tray action layout: the root LinearLayout, the icon and the title are taken from the
 * inflated tree by resource id and stored in TrayActionBindingBase. The layout has no bound
 * expressions, so the binding only keeps a pending flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class TrayActionBinding extends TrayActionBindingBase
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
        // Slots 1 and 2 follow the root at slot 0, which is why mapBindings is asked for an array
        // of 3.
        viewIds.put(R.id.widget_tray_action__icon, 1);
        viewIds.put(R.id.widget_tray_action__title, 2);
    }

    public TrayActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View inflateRootView)
    {
        this(bindingComponent, inflateRootView, ViewDataBinding.mapBindings(bindingComponent, inflateRootView, 3, null, viewIds));
    }

    private TrayActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View inflateRootView, Object[] bindings)
    {
        super(bindingComponent, inflateRootView, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);

        // container is slot 0, the root. Its tag is cleared once mapping is done, and the root
        // view is then tagged with this binding.
        container.setTag(null);
        inflateRootView.setTag(R.id.dataBinding, this);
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
            // Clearing the flag is all a pass does, because no expression or observed field is
            // bound.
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
