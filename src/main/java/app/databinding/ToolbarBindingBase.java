/*
 * Holds the toolbar's back button, close button and title view as final fields, each set once from
 * the views the subclass found. The binding component, root view and local field count are
 * forwarded unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding
{

    public static final int NO_ID = 0;

    public final ImageButton widgetToolbarBack;
    public final ImageButton widgetToolbarClose;
    public final TextView titleView;

    public ToolbarBindingBase(Object bindingComponent, View view, int localFieldCount,
        ImageButton backButton, ImageButton closeButton, TextView titleView)
    {
        super(bindingComponent, view, localFieldCount);
        this.widgetToolbarBack = backButton;
        this.widgetToolbarClose = closeButton;
        this.titleView = titleView;
    }
}
