/*
 * Holds the views of an offer details screen: texts for the name, descriptions and extra info, an
 * image and an error icon, and two included row bindings, plus the offer details model and the
 * fragment. Both are public fields that are read by getters and written through abstract setters.
 * getFragment returns mNavigator and getOfferDetails returns mSecurityState.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.offer.details.OfferDetails2;
import offer.details.OfferDetailsFragment;

public abstract class ProfileBindingBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final TextView additionalInfoText;
    public final LinearLayout container;
    public final TextView descriptionText;
    public final ImageView errorIcon;
    public final ImageView imageView;
    public final IncludeNoItemBinding imageLabelRow;
    public final TextView nameText;
    public final TextView shortDescriptionText;
    public final ThreeStringBinding threeStringRow;
    /**
     * Set through setOfferDetails together with fragment, and read by the subclass while binding.
     */
    public OfferDetails2 mSecurityState;
    /**
     * Read by getFragment and written through setFragment; null until that setter runs.
     */
    public OfferDetailsFragment mNavigator;

    static {
        STATIC_INIT = 0;
    }

    /**
     * The argument order differs from the field order, for example additionalInfoText comes first
     * and nameText sixth, and views passed out of order silently swap which field names which
     * view.
     */
    public ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalInfoText, ImageView imageView, LinearLayout container,
                              TextView shortDescriptionText, ImageView errorIcon, TextView nameText, ThreeStringBinding threeStringRow, IncludeNoItemBinding imageLabelRow, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.imageView = imageView;
        this.container = container;
        this.shortDescriptionText = shortDescriptionText;
        this.errorIcon = errorIcon;
        this.additionalInfoText = additionalInfoText;
        this.threeStringRow = threeStringRow;
        this.imageLabelRow = imageLabelRow;
        this.descriptionText = descriptionText;
    }

    public OfferDetailsFragment getFragment() {
        return mNavigator;
    }

    public abstract void setFragment(OfferDetailsFragment offerDetailsFragment);

    public OfferDetails2 getOfferDetails() {
        return mSecurityState;
    }

    public abstract void setOfferDetails(OfferDetails2 offerDetails2);
}
