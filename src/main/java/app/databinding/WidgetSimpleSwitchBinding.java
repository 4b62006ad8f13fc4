package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the switch and its label for a plain switch row.
 */
public abstract class WidgetSimpleSwitchBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView label;
    public final Switch switchView;

    static {
        NONE = 0;
    }

    public WidgetSimpleSwitchBinding(Object bindingComponent, View root, int localFieldCount, TextView label,
            Switch switchView) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.switchView = switchView;
    }
}
