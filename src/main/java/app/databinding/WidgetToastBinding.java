/*
 * Exposes the toast layout's views as public final fields: background, dismiss overlay, fragment
 * container, header with close button, title and title postfix, progress message, an ImageView,
 * the root ConstraintLayout and a Lottie animation view. The constructor stores each argument
 * once; a concrete subclass calls it with views mapped from the inflated layout. The static
 * inflate builds the layout with the default binding component and returns the binding the library
 * creates. Several arguments share a type, so the subclass's argument order decides which view
 * ends up in which field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class WidgetToastBinding extends ViewDataBinding {
    public static final int NONE;
    public final View backgroundView;
    public final View dismissOverlayView;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout headerLayout;
    public final ImageButton headerCloseButton;
    public final TextView headerTitleText;
    public final TextView widgetToastHeaderTitlePostfix;
    public final TextView progressMessageText;
    public final ImageView spinnerImage;
    public final ConstraintLayout widgetToastRoot;
    public final LottieAnimationView lottieSpinner;

    static {
        NONE = 0;
    }

    /**
     * headerTitle, headerTitlePostfix and progressMessage are all TextViews, and background and
     * dismissOverlay are both Views. A reordering in the subclass call would still compile but
     * bind the wrong view.
     */
    public WidgetToastBinding(Object bindingComponent, View root, int localFieldCount, View background,
            View dismissOverlay, FrameLayout fragmentContainer, ConstraintLayout header, ImageButton headerClose,
            Barrier headerStartBarrier, TextView headerTitle, TextView headerTitlePostfix, TextView progressMessage,
            ImageView pullLine, ConstraintLayout rootLayout, Space spaceEndAtExtendedStart,
            Space spaceEndAtParentStart, LottieAnimationView spinner) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = background;
        this.dismissOverlayView = dismissOverlay;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = header;
        this.headerCloseButton = headerClose;
        this.headerTitleText = headerTitle;
        this.widgetToastHeaderTitlePostfix = headerTitlePostfix;
        this.progressMessageText = progressMessage;
        // spinnerImage receives the ImageView passed as pullLine, which the subclass takes from
        // slot 3, the slot of the pull-line id.
        this.spinnerImage = pullLine;
        this.widgetToastRoot = rootLayout;
        // lottieSpinner receives the animation view from slot 12, the slot of the spinner id.
        this.lottieSpinner = spinner;
    }

    /** Inflates R.layout.widget_toast; with attachToRoot false, root only supplies the layout params. */
    public static WidgetToastBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_toast, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
