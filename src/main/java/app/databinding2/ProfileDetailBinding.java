/*
 * Typed base binding for an action item card. It keeps the title, subtitle, icon, detail, value,
 * hint and badge texts, the two buttons, a divider and the footer with its text as fields. It
 * declares a bindable ActionViewHolder model whose setter a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import holders.ActionViewHolder;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final ConstraintLayout footer;
    @Bindable
    protected ActionViewHolder viewModel;

    public ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText, TextView title, CardView card, TextView subtitle, ImageView icon, Button primaryButton, TextView detailText, TextView detailLabel, TextView valueLabel, TextView valueText, TextView hintLabel, ConstraintLayout content, TextView hintText, View divider, View footerDivider, TextView badgeText, Button secondaryButton, ConstraintLayout footer, TextView footerText) {
        // ViewDataBinding gets the component, root and local field count. Each field is then taken
        // from its parameter by position, so swapping two same-typed arguments swaps the fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.primaryButton = primaryButton;
        this.detailText = detailText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.divider = divider;
        this.badgeText = badgeText;
        this.secondaryButton = secondaryButton;
        this.footer = footer;
        this.footerText = footerText;
    }

    public ActionViewHolder getViewModel() {
        // Returns the protected field directly; it is null until a subclass assigns it.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ActionViewHolder viewModel);

}
