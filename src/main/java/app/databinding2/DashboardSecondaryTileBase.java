/*
 * Keeps the views of a secondary dashboard tile, a card with an icon, a title, a subtitle, an
 * amount and its unit, a description with an extension, and a badge, along with the SecondaryTile
 * model. The views are passed once to the constructor and stay fixed. The tile is read via getTile
 * and written only through the abstract setTile.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.model.SecondaryTile;

public abstract class DashboardSecondaryTileBase extends ViewDataBinding {

    public final TextView amountText;
    public final TextView amountUnitText;
    public final CardView cardView;
    public final TextView descriptionExtensionText;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView badgeText;
    /**
     * Protected, so only subclasses and this package assign it; it is null until setTile runs.
     */
    protected SecondaryTile tile;

    /**
     * The argument order differs from the field order: title, subtitle, root layout, amount, unit,
     * description, icon, card, badge, then the description extension.
     */
    public DashboardSecondaryTileBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView titleText, TextView subtitleText, ConstraintLayout rootLayout, TextView amountText,
                                      TextView amountUnitText, TextView descriptionText, ImageView iconImage, CardView cardView, TextView badgeText,
                                      TextView descriptionExtensionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.amountUnitText = amountUnitText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.badgeText = badgeText;
        this.descriptionExtensionText = descriptionExtensionText;
    }

    public SecondaryTile getTile() {
        return tile;
    }

    public abstract void setTile(SecondaryTile secondaryTile);
}
