/*
 * Declares an expandable tile with a progress bar, a value, a date, labels, footers and an icon.
 * It is bound to a PrimaryTile and a selected position through setters that a subclass supplies.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.model.PrimaryTile;

public abstract class ProgressDetailBinding extends ViewDataBinding {

    public final TextView date;

    public final ImageView detailIcon;

    public final View divider;

    public final ConstraintLayout expandedDetailsLayout;

    public final TextView footerFirst;

    public final TextView footerSecond;

    public final TextView iconFirstLabel;

    public final TextView iconSecondLabel;

    public final TextView infrosFirstLabel;

    public final TextView infrosSecondLabel;

    public final ProgressBar progress;

    public final TextView titleLabel;

    public final TextView value;

    public PrimaryTile viewModel;

    /**
     * A boxed Integer, so it may hold null; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer selectedPosition;

    /**
     * detailsLayout and container are accepted but not stored. Most arguments are TextViews, in an
     * order unlike the field order, so a swapped pair compiles and binds the wrong label.
     */
    public ProgressDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infrosFirstLabel, ImageView detailIcon, TextView footerFirst, View divider, ProgressBar progress, TextView titleLabel, TextView infrosSecondLabel, TextView footerSecond, ConstraintLayout detailsLayout, TextView date, ConstraintLayout expandedDetailsLayout, TextView iconFirstLabel, TextView iconSecondLabel, ConstraintLayout container, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infrosFirstLabel = infrosFirstLabel;
        this.detailIcon = detailIcon;
        this.footerFirst = footerFirst;
        this.divider = divider;
        this.progress = progress;
        this.titleLabel = titleLabel;
        this.infrosSecondLabel = infrosSecondLabel;
        this.footerSecond = footerSecond;
        this.date = date;
        this.expandedDetailsLayout = expandedDetailsLayout;
        this.iconFirstLabel = iconFirstLabel;
        this.iconSecondLabel = iconSecondLabel;
        this.value = value;
    }

    public PrimaryTile getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PrimaryTile viewModel);

    public Integer getSelectedPosition() {
        return selectedPosition;
    }

    public abstract void setSelectedPosition(Integer selectedPosition);
}
