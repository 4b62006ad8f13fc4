/*
 * Abstract base for a top-up payment confirmation layout. It keeps typed references to the title,
 * subtitle, amount, label and value texts, two buttons and a group of detail views, and holds two
 * items for a subclass to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import confirmscreen.TopUpConfirmActions;
import velnera.TopUpPaymentConfirmFragment;

public abstract class PlanSummaryBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;

    public final TextView titleView;
    public final Button actionButton;
    public final TextView subtitleView;
    /**
     * A ConstraintLayout Group, so visibility set on it applies to every view it references.
     */
    public final Group detailsGroup;
    public final TextView amountView;
    public final TextView labelView;
    public final TextView valueView;
    public final Button footerButton;

    /**
     * Field paired with setFirstItem; it is null by default.
     */
    public TopUpPaymentConfirmFragment navigationItem;
    /**
     * Field paired with setSecondItem; it is null by default.
     */
    public TopUpConfirmActions viewModel;

    /**
     * n is the number of observed local fields.
     */
    public PlanSummaryBinding(final Object o, final View view, final int n, final TextView titleView, final TextView textView, final Space space, final Space space2, final Button actionButton, final TextView textView2, final TextView subtitleView, final Group detailsGroup, final TextView amountView, final TextView textView3, final Space space3, final TextView labelView, final TextView valueView, final Button footerButton, final Space space4) {
        super(o, view, n);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.detailsGroup = detailsGroup;
        this.amountView = amountView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerButton = footerButton;
    }

    public abstract void setFirstItem(final TopUpPaymentConfirmFragment p0);

    public abstract void setSecondItem(final TopUpConfirmActions p0);
}
