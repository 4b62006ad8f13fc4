/*
 * Exposes the info tile layout's label, link text and tile ConstraintLayout as public final fields
 * set once by the constructor. A concrete subclass supplies the views after mapping the layout.
 * The static inflate builds the layout with the default binding component and returns the binding
 * the library creates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class WidgetInfoTileBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView labelTextView;
    public final TextView linkTextView;
    public final ConstraintLayout tileLayout;

    static {
        NONE = 0;
    }

    /**
     * tileLayout is the view the subclass takes from slot 0 of its bindings array, which is the
     * layout's root; label comes from slot 1 and linkText from slot 3.
     */
    public WidgetInfoTileBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
            TextView label, TextView linkText, ConstraintLayout tileLayout) {
        super(bindingComponent, root, localFieldCount);
        this.labelTextView = label;
        this.linkTextView = linkText;
        this.tileLayout = tileLayout;
    }

    /** Inflates R.layout.widget_info_tile; with attachToRoot false, root only supplies the layout params. */
    public static WidgetInfoTileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_info_tile, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
