/*
 * Binds the tray layout: the constructor maps sixteen id-tagged views plus the root into a 17-slot
 * array and passes each one, cast to its widget type, to TrayBindingBase. The views include the
 * overlay, pull line, header, fragment container, side images and the two TrayAction views. No
 * expressions or fields are bound, so the dirty flag only marks a pending rebind; invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.tray.TrayAction;

public class TrayBinding extends TrayBindingBase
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
        // Slot numbers run from 1 to 16 with the root at 0, which gives the array size of 17 used
        // in the public constructor. Adding a view means adding an id here and raising that size.
        viewIds.put(R.id.widget_tray__dismiss_overlay, 1);
        viewIds.put(R.id.widget_tray__pull_line, 2);
        viewIds.put(R.id.widget_tray__background, 3);
        viewIds.put(R.id.widget_tray__fragment_container, 4);
        viewIds.put(R.id.widget_tray__extended_header, 5);
        viewIds.put(R.id.widget_tray__extended_header_title, 6);
        viewIds.put(R.id.widget_tray__extended_header_close, 7);
        viewIds.put(R.id.widget_tray__tray, 8);
        viewIds.put(R.id.widget_tray__logo, 9);
        viewIds.put(R.id.widget_tray__left, 10);
        viewIds.put(R.id.widget_tray__left_inner, 11);
        viewIds.put(R.id.widget_tray__middle, 12);
        viewIds.put(R.id.widget_tray__right, 13);
        viewIds.put(R.id.widget_tray__right_inner, 14);
        viewIds.put(R.id.widget_tray__left_action, 15);
        viewIds.put(R.id.widget_tray__right_action, 16);
    }

    public TrayBinding(androidx.databinding.DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIds));
    }

    private TrayBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Arguments follow TrayBindingBase's parameter order, not slot order. For example,
        // background is slot 3 but comes first, and the dismiss overlay is slot 1 and comes
        // second. A cast that does not match the view type in a slot throws ClassCastException
        // while the binding is being built.
        super(bindingComponent,
                view,
                0,
                (View) bindings[3],
                (View) bindings[1],
                (ConstraintLayout) bindings[5],
                (ImageButton) bindings[7],
                (TextView) bindings[6],
                (FrameLayout) bindings[4],
                (ImageView) bindings[10],
                (TrayAction) bindings[15],
                (ImageView) bindings[11],
                (ImageView) bindings[9],
                (ImageView) bindings[12],
                (ImageView) bindings[2],
                (ImageView) bindings[13],
                (TrayAction) bindings[16],
                (ImageView) bindings[14],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[8]);

        // root is slot 0. Its tag is cleared after mapping, and the inflated view is then tagged
        // with this binding.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        // Locking on the binding keeps reads and writes of dirtyFlags consistent when the flag is
        // checked and cleared from different threads.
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
        // requestRebind runs outside the lock, so the lock is held only while the flag changes.
        requestRebind();
    }
}
