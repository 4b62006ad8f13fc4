/*
 * Declares a binding over a dialog-style layout with a title, an icon, a message and confirm and
 * cancel buttons. It carries a card model and a card action model. Concrete subclasses implement
 * both setters. The getters return the last stored value, or null before any setter runs, and the
 * five view references never change after construction.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dortaren.OfferResultViewModelContract;
import offerresult.DortaRen;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    /**
     * The action contract and the card data are separate fields with separate setters, so either
     * can be replaced on its own.
     */
    protected OfferResultViewModelContract cardActionModel;

    protected DortaRen cardModel;

    public final android.widget.TextView titleView;

    public final android.widget.ImageView iconView;

    public final android.widget.Button confirmButton;

    public final android.widget.Button cancelButton;

    public final android.widget.TextView messageView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   android.widget.TextView titleView, android.widget.ImageView iconView, android.widget.Button confirmButton, android.widget.Button cancelButton, android.widget.TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.messageView = messageView;
    }

    public OfferResultViewModelContract getCardActionModel() {
        return cardActionModel;
    }

    public abstract void setCardActionModel(OfferResultViewModelContract cardActionModel);

    public DortaRen getCardModel() {
        return cardModel;
    }

    public abstract void setCardModel(DortaRen cardModel);

}
