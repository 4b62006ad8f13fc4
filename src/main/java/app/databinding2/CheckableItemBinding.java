/*
 * Holds the views of a billing account list row, including a selection check box and text views
 * for title, subtitle, description, detail, price, value and footer, and lets subclasses bind a
 * billing account view holder; inflate creates the row from its layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import billing.BillingAccountViewHolder;

public abstract class CheckableItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckBox selectionBox;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    public BillingAccountViewHolder viewModel;

    /**
     * Views are matched by position in the argument list, so callers must pass them in exactly
     * this order; swapping two TextView arguments would compile and quietly put the wrong view in
     * a field.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, TextView description, TextView subtitleText, ConstraintLayout rootLayout, TextView detailText, TextView footerText, TextView priceText, ImageView subtitleImage, TextView titleText, CheckBox selectionBox, TextView valueText
     ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.priceText = priceText;
        this.rootLayout = rootLayout;
        this.selectionBox = selectionBox;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
        }

    public abstract void setViewModel(@Nullable billing.BillingAccountViewHolder model);

  public static final int layoutIndex = 0;

    /** Inflates R.layout.item_billing_accounts_item, as the mapper binds it. */
    public static CheckableItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null last argument means no binding component is used; the cast succeeds only when
        // the layout's binding class is this one or a subclass of it.
        return (CheckableItemBinding) inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.item_billing_accounts_item, root, attachToRoot, null);
    }
}
