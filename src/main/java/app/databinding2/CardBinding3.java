/*
 * Abstract binding for an offer-details card layout that keeps its ConstraintLayout container and
 * title TextView as fields and holds an OfferDetailsViewHolder as the bindable item. Storing and
 * applying the item through setItem is left to the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.offer.ui.OfferDetailsViewHolder;

public abstract class CardBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ConstraintLayout container;
    protected OfferDetailsViewHolder item;
    public final TextView titleText;

    public CardBinding3(Object obj, View view, int i10, ImageView imageView, View view2, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i10);
        this.container = constraintLayout;
        this.titleText = textView;
    }

    public OfferDetailsViewHolder getItem() {
        return item;
    }

    public abstract void setItem(OfferDetailsViewHolder offerDetailsViewHolder);
}
