/*
 * Keeps the tray action's root LinearLayout, icon and title as final fields. Note that the
 * constructor takes the icon before the container, so callers must follow that parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TrayActionBindingBase extends ViewDataBinding
{

    public static final int NO_ID = 0;

    public final LinearLayout container;
    public final ImageView icon;
    public final TextView titleView;

    public TrayActionBindingBase(Object bindingComponent, View inflateRootView, int localFieldCount,
        ImageView icon, LinearLayout container, TextView titleView)
    {
        super(bindingComponent, inflateRootView, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
    }
}
