/*
 * Abstract base for the rating dialog layout, holding three buttons plus a RatingDialogFragment
 * and a RatingDialogContract that are each given through their own abstract setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import rating.RatingDialogContract;
import rating.RatingDialogFragment;

public abstract class ThreeButtonsBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;
    /**
     * Field paired with setFirstItem; it is null by default.
     */
    public RatingDialogFragment firstItem;
    public final Button firstButton;
    public final Button secondButton;
    /**
     * Field paired with setSecondItem; it is null by default.
     */
    public RatingDialogContract secondItem;
    public final Button thirdButton;

    /**
     * n is the number of observed local fields.
     */
    public ThreeButtonsBinding(final Object o, final View view, final int n, final Button firstButton, final TextView textView, final Button secondButton, final Button thirdButton, final TextView textView2) {
        super(o, view, n);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setFirstItem(final RatingDialogFragment p0);

    public abstract void setSecondItem(final RatingDialogContract p0);
}
