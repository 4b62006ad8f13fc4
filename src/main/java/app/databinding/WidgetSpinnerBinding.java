/*
 * Exposes a root ConstraintLayout and a message TextView as public final fields, set once by the
 * constructor from views that a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetSpinnerBinding extends ViewDataBinding {
    public static final int NONE;
    public final ConstraintLayout rootLayout;
    public final TextView messageText;

    static {
        NONE = 0;
    }

    /**
     * localFieldCount goes straight to ViewDataBinding, which uses it to size its observable-field
     * tracking.
     */
    public WidgetSpinnerBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout,
            TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layout;
        this.messageText = text;
    }
}
