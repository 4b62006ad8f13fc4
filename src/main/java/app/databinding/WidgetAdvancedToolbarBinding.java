/*
 * Exposes the advanced toolbar layout's back, close and download buttons, its progress bar and its
 * title text as public final fields, so callers need no id lookups. The constructor fills the
 * fields once; a concrete subclass calls it with views mapped from the inflated tree. The static
 * inflate builds the layout with the default binding component and returns the binding the
 * data-binding library creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;

public abstract class WidgetAdvancedToolbarBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageButton widgetAdvancedToolbarBack;
    public final ImageButton widgetAdvancedToolbarClose;
    public final ImageButton widgetAdvancedToolbarDownload;
    public final ProgressBar widgetAdvancedToolbarProgressBar;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * Parameters arrive in the order the subclass takes them from its bindings array. back, close
     * and download share the ImageButton type, so a mix-up would still compile but attach the
     * wrong button to a field.
     */
    public WidgetAdvancedToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageButton back,
            ImageButton close, ImageButton download, ProgressBar progressBar, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.widgetAdvancedToolbarBack = back;
        this.widgetAdvancedToolbarClose = close;
        this.widgetAdvancedToolbarDownload = download;
        this.widgetAdvancedToolbarProgressBar = progressBar;
        this.titleText = title;
    }

    /** Inflates R.layout.widget_advanced_toolbar; with attachToRoot false, root only supplies the layout params. */
    public static WidgetAdvancedToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_advanced_toolbar, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
