package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the notification card, its title, description, close button and button container.
 */
public abstract class WidgetLightAppNotificationBinding extends ViewDataBinding {
    public static final int NONE;
    public final LinearLayout buttonContainer;
    public final ImageButton close;
    public final TextView description;
    public final CardView cardView;
    public final TextView title;

    static {
        NONE = 0;
    }

    public WidgetLightAppNotificationBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout buttonContainer, ImageButton close, TextView description, CardView cardView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.buttonContainer = buttonContainer;
        this.close = close;
        this.description = description;
        this.cardView = cardView;
        this.title = title;
    }
}
