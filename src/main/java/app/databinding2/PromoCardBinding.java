/*
 * Declares the binding for a dashboard tile card with an icon, a title, a subtitle and a
 * description, using the tertiary tile as its view model; subclasses implement setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dashboard.model.DashboardTertiaryTile;

public abstract class PromoCardBinding extends ViewDataBinding {

    public final CardView card;

    public final ConstraintLayout container;

    public final TextView descriptionText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final TextView titleText;

    public DashboardTertiaryTile viewModel;

    public PromoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description,
                            ConstraintLayout container, ImageView image, TextView subtitle, CardView card,
                            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        // The two texts are crossed: titleText holds the view passed as description, and
        // descriptionText holds the one passed as title. Code must therefore go by the field
        // names, not the argument names.
        this.titleText = description;
        this.container = container;
        this.iconImage = image;
        this.subtitleText = subtitle;
        this.card = card;
        this.descriptionText = title;
    }

    public DashboardTertiaryTile getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DashboardTertiaryTile viewModel);
}
