/*
 * Declares a binding over a layout with a title, a subtitle, an icon and two buttons that carries
 * both a summary model and a details model. Concrete subclasses implement the two setters. The
 * getters return whichever value was last stored, or null before then, and the five view
 * references are fixed once constructed.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import navigationdetails.NavigationDetailsModel;
import navigationsummary.NavigationSummaryModel;

public abstract class NavigationBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    protected NavigationSummaryModel summaryModel;
    protected NavigationDetailsModel detailsModel;

    public final android.widget.TextView titleView;

    public final android.widget.Button actionButton;

    public final android.widget.ImageView iconView;

    public final android.widget.Button secondaryButton;

    public final android.widget.TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Two Buttons and two TextViews are passed by position, so swapped arguments would compile yet
     * bind the wrong views.
     */
    public NavigationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.TextView titleView, android.widget.Button actionButton, android.widget.ImageView iconView, android.widget.Button secondaryButton, android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
        this.subtitleView = subtitleView;
    }

    public NavigationSummaryModel getSummaryModel() {
        return summaryModel;
    }

    public abstract void setSummaryModel(NavigationSummaryModel summaryModel);

    public NavigationDetailsModel getDetailsModel() {
        return detailsModel;
    }

    public abstract void setDetailsModel(NavigationDetailsModel detailsModel);
}
