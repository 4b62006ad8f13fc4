/*
 * Connects the confirmation dialog layout to its binding class with no bound variables. The
 * constructor finds seven views by id plus the tagged root, passes them to the base class in
 * parameter order, clears the root's tag and registers itself on the root. invalidateAll then
 * queues a pass. executeBindings only resets the flag, so the binding's job ends once the fields
 * are filled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class WidgetConfirmationDialogBindingImpl extends WidgetConfirmationDialogBinding {

    /**
     * Seven ids fill slots 1 to 7; slot 0 is the root, matched by its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        WidgetConfirmationDialogBindingImpl.viewIds.put(R.id.widget_confirmation_dialog__dismiss_overlay, 1);
        WidgetConfirmationDialogBindingImpl.viewIds.put(R.id.widget_confirmation_dialog__pull_line, 2);
        WidgetConfirmationDialogBindingImpl.viewIds.put(R.id.widget_confirmation_dialog__background, 3);
        WidgetConfirmationDialogBindingImpl.viewIds.put(R.id.widget_confirmation_dialog__header, 4);
        WidgetConfirmationDialogBindingImpl.viewIds.put(R.id.widget_confirmation_dialog__header_close, 5);
        WidgetConfirmationDialogBindingImpl.viewIds.put(R.id.widget_confirmation_dialog__header_title, 6);
        WidgetConfirmationDialogBindingImpl.viewIds.put(R.id.widget_confirmation_dialog__fragment_container, 7);
    }

    /**
     * Starts at -1, all bits set, and counts as pending until the constructor's invalidateAll sets
     * it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public WidgetConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the root plus the seven mapped ids; a view whose slot is at or beyond the size
        // would not fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, WidgetConfirmationDialogBindingImpl.viewIds ));
    }

    private WidgetConfirmationDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot given to that view's id in viewIds; for example, the
        // background id was given 3, so bindings[3] comes first as the background argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // dialogRootLayout is bindings[0], the root; this clears the binding tag mapBindings used
        // to locate it.
        dialogRootLayout.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so the library can retrieve it
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single pending bit; requestRebind below schedules executeBindings to
            // consume it.
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // Always false: localFieldCount is 0, so no observable field is watched.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables to bind, clearing the flag under the lock is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
