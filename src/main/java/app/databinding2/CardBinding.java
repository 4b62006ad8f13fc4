/*
 * Declares the abstract binding for a card layout. It holds a MaterialCardView, an icon ImageView,
 * a title TextView and a protected AddCardWithSaveViewHolder model; subclasses store the model in
 * setViewModel and it is read back through getViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.payment.holders.AddCardWithSaveViewHolder;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding
extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    protected AddCardWithSaveViewHolder viewModel;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;

    /**
     * The three views are positional after localFieldCount, in the order card, icon, title; only
     * the component, root view and count go to the base constructor.
     */
    public CardBinding(Object bindingComponent, View view, int localFieldCount, MaterialCardView cardView, ImageView iconImage, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public AddCardWithSaveViewHolder getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AddCardWithSaveViewHolder item);
}
