/*
 * Exposes the simple switch layout's label TextView and its Switch as public final fields set once
 * by the constructor. A concrete subclass passes in the mapped views. The static inflate builds
 * the layout with the default binding component and returns the binding the library creates.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class WidgetSimpleSwitchBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView labelText;
    public final Switch switchView;

    static {
        NONE = 0;
    }

    /**
     * The subclass passes slot 2 as label and slot 1 as switchView, matching the slots that
     * viewIds gives their ids.
     */
    public WidgetSimpleSwitchBinding(Object bindingComponent, View root, int localFieldCount, TextView label,
            Switch switchView) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = label;
        this.switchView = switchView;
    }

    /** Inflates R.layout.widget_simple_switch; with attachToRoot false, root only supplies the layout params. */
    public static WidgetSimpleSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_simple_switch, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
