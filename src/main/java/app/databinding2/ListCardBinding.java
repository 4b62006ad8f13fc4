/*
 * Abstract binding for a card row with an image, a title and a subtitle inside a ConstraintLayout
 * within a CardView. Its input is a ShowMoreRowViewHolder that concrete subclasses store through
 * setModel and getModel returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dashboard.viewholders.ShowMoreRowViewHolder;

public abstract class ListCardBinding extends ViewDataBinding {
    /**
     * Null until a setModel implementation assigns it.
     */
    public ShowMoreRowViewHolder mModel;

    public final ImageView image;
    public final ConstraintLayout container;
    public final CardView card;
    public final TextView title;
    public final TextView subtitle;


    /**
     * The five views are stored in the order passed; the first three arguments go to
     * ViewDataBinding.
     */
    public ListCardBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView image, final ConstraintLayout container, final CardView card, final TextView title, final TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ShowMoreRowViewHolder getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable ShowMoreRowViewHolder model);

}
