package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar's back, close and download buttons, progress bar and title; none of them are
 * bound to data.
 */
public abstract class WidgetAdvancedToolbarBinding extends ViewDataBinding {
    public static final int NONE;
    public final ImageButton back;
    public final ImageButton close;
    public final ImageButton download;
    public final ProgressBar progressBar;
    public final TextView title;

    static {
        NONE = 0;
    }

    public WidgetAdvancedToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageButton back,
            ImageButton close, ImageButton download, ProgressBar progressBar, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.close = close;
        this.download = download;
        this.progressBar = progressBar;
        this.title = title;
    }
}
