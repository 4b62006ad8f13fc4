/*
 * Abstract binding for a video card that holds the card, its constraint layout, an image and two
 * texts, plus a ShowMoreRowViewHolder variable. The abstract setVideoItem is where a subclass
 * receives the item. getVideoItem only reads mVideoItem, and there is no inflate method here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dashboard.viewholders.ShowMoreRowViewHolder;

/**
 * Base binding for a video card: the card, its inner layout, the image and the two texts; the
 * subclass binds them from the video item.
 */
public abstract class BaseVideoCardBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final CardView cardView;

    public final TextView titleText;

    public final TextView descriptionText;

    /**
     * The field is public and not final, so code can assign it directly; such a write bypasses
     * setVideoItem and requests no rebind.
     */
    public ShowMoreRowViewHolder mVideoItem;

    public BaseVideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imageView, CardView cardView, TextView titleText,
            TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public ShowMoreRowViewHolder getVideoItem() {
        return mVideoItem;
    }

    /**
     * getVideoItem returns null until an implementation stores the item in mVideoItem.
     */
    public abstract void setVideoItem(ShowMoreRowViewHolder videoItem);
}
