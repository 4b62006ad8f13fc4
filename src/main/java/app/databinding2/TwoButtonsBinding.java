/*
 * Stores the two button views for a generated subclass, whose setItem decides what the fragment
 * changes on them.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.widget.textview.AutoEllipsizeTextView;
import recurring.RecurringDeleteFragment;

/**
 * Base class for a layout with a primary and a secondary button driven by a RecurringDeleteFragment.
 */
public abstract class TwoButtonsBinding extends ViewDataBinding
{
    public static final int NO_ID = 0;
    /**
     * Field paired with setItem; it is null by default.
     */
    public RecurringDeleteFragment item;
    public final Button primaryButton;
    public final Button secondaryButton;

    /**
     * n is the number of observed local fields.
     */
    public TwoButtonsBinding(final Object o, final View view, final int n, final Button primaryButton, final Button secondaryButton, final AutoEllipsizeTextView autoEllipsizeTextView) {
        super(o, view, n);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setItem(final RecurringDeleteFragment p0);
}
