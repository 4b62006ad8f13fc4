/*
 * Exposes the alert view layout's image, root ConstraintLayout and text as public final fields,
 * each set once by the constructor. A concrete subclass supplies the views after mapping the
 * layout. The static inflate builds the layout with the default binding component and returns the
 * binding the library creates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class WidgetAlertViewBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageView image;
    public final ConstraintLayout rootLayout;
    public final TextView text;

    static {
        NONE = 0;
    }

    /**
     * rootLayout is the view the subclass takes from slot 0 of its bindings array, which is the
     * root of the layout.
     */
    public WidgetAlertViewBinding(Object bindingComponent, View root, int localFieldCount, Guideline guide,
            ImageView image, ConstraintLayout rootLayout, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
        this.text = text;
    }

    /** Inflates R.layout.widget_alert_view; with attachToRoot false, root only supplies the layout params. */
    public static WidgetAlertViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_alert_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
