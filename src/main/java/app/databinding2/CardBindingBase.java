/*
 * Declares the abstract binding for the payment row shown when bank cards are not available: a
 * material card, an icon and a label, plus a ManagePaymentItem variable held in iconModel. inflate
 * has ViewDataBinding inflate item_payment_method_bank_cards_not_available with no binding
 * component and casts the result to this type. The subclass receives the model through
 * setIconModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.payment3.ManagePaymentItem;
import com.google.android.material.card.MaterialCardView;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout item_payment_method_bank_cards_not_available; PaymentMethodUnavailableBinding implements it.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    // variables
    protected ManagePaymentItem iconModel;
    // views
    public final MaterialCardView card;
    public final ImageView paymentMethodBankCardsNotAvailableIcon;
    public final TextView labelText;

    protected CardBindingBase(Object bindingComponent, View root, int localFieldCount
            , MaterialCardView card
            , ImageView paymentMethodBankCardsNotAvailableIcon
            , TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.paymentMethodBankCardsNotAvailableIcon = paymentMethodBankCardsNotAvailableIcon;
        this.labelText = labelText;
    }

    /**
     * getIconModel reads iconModel directly, so it sees a model only after an implementation
     * stores it there.
     */
    public abstract void setIconModel(ManagePaymentItem iconModel);

    public ManagePaymentItem getIconModel() {
        return iconModel;
    }

    /** Inflates R.layout.item_payment_method_bank_cards_not_available, as the mapper binds it. */
    public static CardBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding made for this layout is not a subclass
        // of this type.
        return (CardBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method_bank_cards_not_available, root, attachToRoot, null);
    }
}
