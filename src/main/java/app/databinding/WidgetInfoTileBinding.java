package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the tile's label, link text and layout; the image argument is not kept.
 */
public abstract class WidgetInfoTileBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView label;
    public final TextView linkText;
    public final ConstraintLayout tileLayout;

    static {
        NONE = 0;
    }

    public WidgetInfoTileBinding(Object bindingComponent, View root, int localFieldCount, ImageView image,
            TextView label, TextView linkText, ConstraintLayout tileLayout) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.linkText = linkText;
        this.tileLayout = tileLayout;
    }
}
