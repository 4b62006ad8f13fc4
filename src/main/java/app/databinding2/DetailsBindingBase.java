/*
 * Declares the abstract binding for the current-bill row. It exposes the layout's amount, date,
 * partial-payment, badge and action views, plus a BillItemViewHolder variable held in cardModel.
 * inflate has ViewDataBinding inflate item_bill_current with no binding component and casts the
 * result to this type. The subclass receives the model through setCardModel, and getCardModel
 * reads the field back.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.holders.BillItemViewHolder;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout item_bill_current; ActionButtonsBinding implements it.
 */
public abstract class DetailsBindingBase extends ViewDataBinding {
    // variables
    protected BillItemViewHolder cardModel;
    // views
    public final TextView amountText;
    public final TextView currencyText;
    public final Button secondButton;
    public final TextView dueDateText;
    public final TextView dateLabelText;
    public final TextView monthText;
    public final TextView partialPaymentLabel;
    public final View partialPaymentHeader;
    public final View partialPaymentBadge;
    public final TextView partialPaymentText;
    public final ConstraintLayout firstAction;
    public final ImageView expiredBadge;
    public final TextView yearText;

    /**
     * The thirteen views arrive in a fixed order that the subclass call must match; swapping two
     * adjacent TextView or View arguments would still compile but bind the wrong views.
     */
    protected DetailsBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView amountText
            , TextView currencyText
            , Button secondButton
            , TextView dueDateText
            , TextView dateLabelText
            , TextView monthText
            , TextView partialPaymentLabel
            , View partialPaymentHeader
            , View partialPaymentBadge
            , TextView partialPaymentText
            , ConstraintLayout firstAction
            , ImageView expiredBadge
            , TextView yearText) {
        // The super call must come first; each final view field is then assigned once.
        super(bindingComponent, root, localFieldCount);
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.secondButton = secondButton;
        this.dueDateText = dueDateText;
        this.dateLabelText = dateLabelText;
        this.monthText = monthText;
        this.partialPaymentLabel = partialPaymentLabel;
        this.partialPaymentHeader = partialPaymentHeader;
        this.partialPaymentBadge = partialPaymentBadge;
        this.partialPaymentText = partialPaymentText;
        this.firstAction = firstAction;
        this.expiredBadge = expiredBadge;
        this.yearText = yearText;
    }

    /**
     * getCardModel reads cardModel directly, so it returns null until an implementation stores the
     * model there.
     */
    public abstract void setCardModel(BillItemViewHolder cardModel);

    public BillItemViewHolder getCardModel() {
        return cardModel;
    }

    /** Inflates R.layout.item_bill_current, as the mapper binds it. */
    public static DetailsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the inflated row is not
        // added to it.
        return (DetailsBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_current, root, attachToRoot, null);
    }
}
