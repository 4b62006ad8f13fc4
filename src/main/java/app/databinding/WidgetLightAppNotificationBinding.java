/*
 * Exposes the light notification layout's button container, close button, description text, root
 * CardView and title text as public final fields set once by the constructor. A concrete subclass
 * passes in views mapped from the inflated layout. The static inflate builds the layout with the
 * default binding component and returns the binding the library creates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class WidgetLightAppNotificationBinding extends ViewDataBinding {
    public static final int NONE;
    public final LinearLayout widgetLightAppNotificationButtonContainer;
    public final ImageButton widgetLightAppNotificationClose;
    public final TextView descriptionText;
    public final CardView widgetLightAppNotificationRoot;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * The root CardView reaches this constructor as cardView and is stored as
     * widgetLightAppNotificationRoot. description and title are both TextViews, so their order
     * must match the subclass call.
     */
    public WidgetLightAppNotificationBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout buttonContainer, ImageButton close, TextView description, CardView cardView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.widgetLightAppNotificationButtonContainer = buttonContainer;
        this.widgetLightAppNotificationClose = close;
        this.descriptionText = description;
        this.widgetLightAppNotificationRoot = cardView;
        this.titleText = title;
    }

    /** Inflates R.layout.widget_light_app_notification; with attachToRoot false, root only supplies the layout params. */
    public static WidgetLightAppNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_light_app_notification, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
