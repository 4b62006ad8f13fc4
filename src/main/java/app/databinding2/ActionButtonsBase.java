/*
 * Holds direct references to the views of a bill item row, namely a button, an icon, two dividers
 * and several text views inside a container, together with the BillItemViewHolder the row shows.
 * The constructor takes each view from its caller and keeps it in a final field, so callers reach
 * the views without any lookups. The holder is read through getHolder and written only through the
 * abstract setHolder that a subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.holders.BillItemViewHolder;

public abstract class ActionButtonsBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final TextView amountText;
    public final Button actionButton;
    public final TextView badgeText;
    public final ConstraintLayout container;
    public final TextView detailText;
    public final TextView footerText;
    public final ImageView iconImage;
    public final TextView noteText;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Null until setHolder runs; getHolder only reads it and never creates one.
     */
    protected BillItemViewHolder holder;

    static {
        STATIC_INIT = 0;
    }

    public ActionButtonsBase(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, Button actionButton,
                             TextView amountText, TextView detailText, TextView footerText, TextView noteText, View divider1, View divider2, TextView badgeText,
                             ConstraintLayout container, ImageView iconImage, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.noteText = noteText;
        // divider1 becomes the top divider and divider2 the bottom one, so swapping those two
        // constructor arguments swaps which view each field names.
        this.dividerTop = divider1;
        this.dividerBottom = divider2;
        this.badgeText = badgeText;
        this.container = container;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }

    public BillItemViewHolder getHolder() {
        return holder;
    }

    public abstract void setHolder(BillItemViewHolder billItemViewHolder);
}
