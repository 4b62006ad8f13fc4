/*
 * Holds every view of the tray layout as a final public field, so callers can reach the overlay,
 * header, fragment container, side images and both TrayAction views directly. The fields are set
 * once in the constructor from the views the subclass mapped and never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.widget.tray.TrayAction;

public abstract class TrayBindingBase extends ViewDataBinding
{

    public static final int NO_ID = 0;

    /**
     * The two TrayAction fields hold the left and right action views, which TrayBinding maps to
     * slots 15 and 16.
     */
    public final TrayAction leftAction;
    public final TrayAction rightAction;
    public final View background;
    public final View dismissOverlay;
    public final ConstraintLayout extendedHeader;
    public final ImageButton extendedHeaderClose;
    public final TextView extendedHeaderTitle;
    public final FrameLayout fragmentContainer;
    public final ImageView left;
    public final ImageView leftInner;
    public final ImageView logo;
    public final ImageView middle;
    public final ImageView pullLine;
    public final ImageView right;
    public final ImageView rightInner;
    /**
     * root and tray are both ConstraintLayouts. root is the inflated layout's root at slot 0, and
     * tray is the view with id widget_tray__tray at slot 8.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout tray;

    /**
     * frame is passed to ViewDataBinding as the local field count, and TrayBinding passes 0 for
     * it. The remaining parameters are ordered roughly by name, not by slot, so each call must
     * keep the same order.
     */
    public TrayBindingBase(Object bindingComponent, View view, int frame, View background,
        View dismissOverlay, ConstraintLayout extendedHeader, ImageButton extendedHeaderClose, TextView extendedHeaderTitle,
        FrameLayout fragmentContainer, ImageView left, TrayAction leftAction, ImageView leftInner, ImageView logo,
        ImageView middle, ImageView pullLine, ImageView right, TrayAction rightAction, ImageView rightInner,
        ConstraintLayout root, ConstraintLayout tray)
    {
        super(bindingComponent, view, frame);

        this.background = background;
        this.dismissOverlay = dismissOverlay;
        this.extendedHeader = extendedHeader;
        this.extendedHeaderClose = extendedHeaderClose;
        this.extendedHeaderTitle = extendedHeaderTitle;
        this.fragmentContainer = fragmentContainer;
        this.left = left;
        this.leftAction = leftAction;
        this.leftInner = leftInner;
        this.logo = logo;
        this.middle = middle;
        this.pullLine = pullLine;
        this.right = right;
        this.rightAction = rightAction;
        this.rightInner = rightInner;
        this.root = root;
        this.tray = tray;
    }
}
