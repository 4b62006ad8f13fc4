/*
 * Exposes the main screen's views as typed fields: toolbar, app bar, collapsible header, refresh
 * layout, fragment container, tray, toast, confirmation dialog and toast message. No data is bound
 * to them. The constructor finds ten views and requests a first rebind. executeBindings only
 * clears the dirty flags, and setActivity stores nothing, so the binding itself never changes a
 * view after construction.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity;
import hu.ixvoza.apps.widget.confirmationdialog.ConfirmationDialog;
import hu.ixvoza.apps.widget.toast.Toast;
import hu.ixvoza.apps.widget.toastmessage.ToastMessage;
import hu.ixvoza.apps.widget.toolbar.Toolbar;
import hu.ixvoza.apps.widget.tray.Tray;

public class MainBinding extends MainActivityBinding {

    /**
     * Nine ids map to slots 1 to 9. Slot 0 is the tagged root FrameLayout, which is passed on as
     * the content container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main__toolbar, 1);
        sViewsWithIds.put(R.id.main__appbar, 2);
        sViewsWithIds.put(R.id.main__collapsible_header_container, 3);
        sViewsWithIds.put(R.id.main__refresh_layout, 4);
        sViewsWithIds.put(R.id.main__fragment_container, 5);
        sViewsWithIds.put(R.id.main__tray, 6);
        sViewsWithIds.put(R.id.main__toast, 7);
        sViewsWithIds.put(R.id.main__confirmation_dialog, 8);
        sViewsWithIds.put(R.id.main__toast_message, 9);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order, so each cast
        // must stay paired with its slot index.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ConfirmationDialog) bindings[8]
            , (FrameLayout) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (Toast) bindings[7]
            , (ToastMessage) bindings[9]
            , (Toolbar) bindings[1]
            , (Tray) bindings[6]
            );
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        synchronized(this) {
            // No expressions to evaluate, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setActivity(MainActivity Activity) {
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
