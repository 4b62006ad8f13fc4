/*
 * Binds the light notification layout to its binding class with no bound variables. The
 * constructor maps four views by id and the root CardView by its tag into five slots, passes them
 * to the base class in parameter order, clears the root's tag and registers itself on the root.
 * The pass that invalidateAll queues only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public class WidgetLightAppNotificationBindingImpl extends WidgetLightAppNotificationBinding {

    /**
     * The title, close button, description and button container take slots 1 to 4; slot 0 is the
     * root CardView.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        WidgetLightAppNotificationBindingImpl.viewIds.put(R.id.widget_light_app_notification__title, 1);
        WidgetLightAppNotificationBindingImpl.viewIds.put(R.id.widget_light_app_notification__close, 2);
        WidgetLightAppNotificationBindingImpl.viewIds.put(R.id.widget_light_app_notification__description, 3);
        WidgetLightAppNotificationBindingImpl.viewIds.put(R.id.widget_light_app_notification__button_container, 4);
    }

    /**
     * Starts with all bits set and stays pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public WidgetLightAppNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, WidgetLightAppNotificationBindingImpl.viewIds ));
    }

    private WidgetLightAppNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches viewIds; for example, the button container id was given 4, so
        // bindings[4] is the first argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // widgetLightAppNotificationRoot is bindings[0]; this clears the binding tag used to find
        // it.
        widgetLightAppNotificationRoot.setTag(null);
        // Registers this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one pending bit; requestRebind then schedules the pass.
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
        // Always false, since localFieldCount is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass just clears the flag.
            mDirtyFlags = 0x0L;
        }
    }
}
