package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the text view; header and headerImage are passed in but not stored.
 */
public abstract class WidgetErrorViewBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView text;

    static {
        NONE = 0;
    }

    public WidgetErrorViewBinding(Object bindingComponent, View root, int localFieldCount, View header,
            ImageView headerImage, TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
