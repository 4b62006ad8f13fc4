/*
 * Abstract base for the no-permission screen binding that exposes the action button and the icon,
 * holds a NoPermissionNavigation item for a subclass to bind, and offers an inflate helper for the
 * fragment_no_permission layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.nopermission.NoPermissionNavigation;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class ButtonImageBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;
    public final Button actionButton;
    /**
     * Field paired with setItem; it is null by default.
     */
    public NoPermissionNavigation item;
    public final ImageView iconView;

    /**
     * n is the number of observed local fields.
     */
    public ButtonImageBinding(final Object o, final View view, final int n, final TextView textView, final Button actionButton, final ImageView iconView, final LinearLayout linearLayout, final TextView textView2) {
        super(o, view, n);
        this.actionButton = actionButton;
        this.iconView = iconView;
    }

    public abstract void setItem(final NoPermissionNavigation p0);

    /**
     * Inflates R.layout.fragment_no_permission. With attachToRoot false, root only supplies layout params.
     */
    public static ButtonImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ButtonImageBinding, so the layout must generate this class
        // or a subclass; otherwise a ClassCastException is thrown here.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_no_permission, root, attachToRoot);
    }
}
