/*
 * Keeps the error view layout's message TextView as a public final field that callers can reach
 * directly. A concrete subclass supplies the views through the constructor after mapping the
 * layout. The static inflate builds the layout with the default binding component and returns the
 * binding the library creates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class WidgetErrorViewBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView messageText;

    static {
        NONE = 0;
    }

    /**
     * The subclass passes slots 1 and 2 of its bindings array as header and headerImage, and slot
     * 3 as text, which is what messageText holds.
     */
    public WidgetErrorViewBinding(Object bindingComponent, View root, int localFieldCount, View header,
            ImageView headerImage, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = text;
    }

    /** Inflates R.layout.widget_error_view; with attachToRoot false, root only supplies the layout params. */
    public static WidgetErrorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_error_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
