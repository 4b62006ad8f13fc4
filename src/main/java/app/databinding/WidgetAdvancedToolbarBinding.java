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
    public final ImageButton widgetAdvancedToolbarBack;
    public final ImageButton widgetAdvancedToolbarClose;
    public final ImageButton widgetAdvancedToolbarDownload;
    public final ProgressBar widgetAdvancedToolbarProgressBar;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    public WidgetAdvancedToolbarBinding(Object bindingComponent, View root, int localFieldCount, ImageButton back,
            ImageButton close, ImageButton download, ProgressBar progressBar, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.widgetAdvancedToolbarBack = back;
        this.widgetAdvancedToolbarClose = close;
        this.widgetAdvancedToolbarDownload = download;
        this.widgetAdvancedToolbarProgressBar = progressBar;
        this.titleText = title;
    }
}
