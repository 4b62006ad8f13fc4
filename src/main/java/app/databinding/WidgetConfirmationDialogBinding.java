/*
 * Exposes the confirmation dialog layout's views as public final fields: background, dismiss
 * overlay, fragment container, header with its close button and title, pull line and root
 * ConstraintLayout. The constructor stores each argument once, from views a concrete subclass
 * mapped out of the inflated layout. The static inflate builds the layout with the default binding
 * component and returns the binding the library creates. Because the fields are final, a binding
 * always refers to the views of the one layout instance it was built from.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class WidgetConfirmationDialogBinding extends ViewDataBinding {
    public static final int NONE;
    public final View backgroundView;
    public final View dismissOverlay;
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout headerLayout;
    public final ImageButton headerCloseButton;
    public final TextView headerTitleText;
    public final ImageView pullLine;
    public final ConstraintLayout dialogRootLayout;

    static {
        NONE = 0;
    }

    /**
     * Argument order must match the subclass call. backgroundView and dismissOverlay are both
     * plain Views, and headerLayout and dialogRootLayout are both ConstraintLayouts, so swapping
     * either pair would compile but bind the wrong view.
     */
    public WidgetConfirmationDialogBinding(Object bindingComponent, View root, int localFieldCount, View background,
            View dismissOverlay, FrameLayout fragmentContainer, ConstraintLayout header, ImageButton headerClose,
            TextView headerTitle, ImageView pullLine, ConstraintLayout dialogRootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = background;
        this.dismissOverlay = dismissOverlay;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = header;
        this.headerCloseButton = headerClose;
        this.headerTitleText = headerTitle;
        this.pullLine = pullLine;
        this.dialogRootLayout = dialogRootLayout;
    }

    /** Inflates R.layout.widget_confirmation_dialog; with attachToRoot false, root only supplies the layout params. */
    public static WidgetConfirmationDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_confirmation_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
