/*
 * Connects the toast layout to its binding class; there are no bound variables. The constructor
 * maps thirteen views by id and the tagged root into a fourteen-slot array and passes them to the
 * base class in parameter order. It then clears the root's tag, registers itself on the root and
 * queues one pass. executeBindings only resets the dirty flag, so after construction the binding
 * just holds references to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class WidgetToastBindingImpl extends WidgetToastBinding {

    /**
     * The thirteen ids take slots 1 to 13, including the two Spaces and the Barrier used only in
     * layout; slot 0 is the root ConstraintLayout, matched by its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__space_end_at_parent_start, 1);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__dismiss_overlay, 2);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__pull_line, 3);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__space_end_at_extended_start, 4);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__header_start_barrier, 5);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__background, 6);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__header, 7);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__header_close, 8);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__header_title, 9);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__header_title_postfix, 10);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__fragment_container, 11);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__spinner, 12);
        WidgetToastBindingImpl.viewIds.put(R.id.widget_toast__progress_message, 13);
    }

    /**
     * -1 sets every bit, so the binding is pending until the constructor's invalidateAll sets 0x1
     * and a pass clears it.
     */
    public long mDirtyFlags = -1L;

    public WidgetToastBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 14 is the root plus thirteen mapped ids; every index used below falls in 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, WidgetToastBindingImpl.viewIds ));
    }

    private WidgetToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot viewIds assigns; for example, the fragment container id
        // has 11, so bindings[11] is the third argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            );
        // widgetToastRoot is bindings[0]; this clears the binding tag that mapBindings used to
        // find it.
        widgetToastRoot.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the library can return it for
        // this view.
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass; the flag goes to 0x1 and requestRebind schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever was set with the single pending bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass was requested but has not run yet.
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
        synchronized(this) {
            // Clears the flag under the lock; there are no variables, so the views are left
            // unchanged.
            mDirtyFlags = 0x0L;
        }
    }
}
