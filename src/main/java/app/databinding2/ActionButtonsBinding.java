/*
 * Binds one bill entry's UI model onto a card of texts, badges, visibility toggles and two click
 * targets. setCardModel stores the holder, raises a dirty bit and schedules a rebind.
 * executeBindings later takes and clears the dirty flags under the object lock, reads each value
 * from the holder's UI model once and pushes it into the views. A click on either target comes
 * back through handleClick, which reads the holder at click time and hands the bill's link or pay
 * link to the matching callback. The dirty flags are the state that the setter, executeBindings
 * and hasPendingBindings share.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.holders.BillItemViewHolder;
import bills.BillsCurrentItem;
import hu.ixvoza.apps.myvodafone.R;

public class ActionButtonsBinding extends DetailsBindingBase implements BindingClickListener.ClickHandler {

    /**
     * Bit 0x1 marks a new card model and 0x2 a full refresh, including listener wiring. The -1
     * start value has every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener onFirstClick;
    public final View.OnClickListener onSecondClick;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array with tagged views. No id
        // map is passed, so every slot comes from view tags alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, null));
    }

    private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order, not in slot order. Slot
        // 0, the card root, is not a base field and is handled below.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (Button) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (View) bindings[12]
            , (View) bindings[9]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings read from the view.
        this.amountText.setTag(null);
        this.currencyText.setTag(null);
        this.secondButton.setTag(null);
        this.dueDateText.setTag(null);
        this.dateLabelText.setTag(null);
        this.monthText.setTag(null);
        this.partialPaymentLabel.setTag(null);
        this.partialPaymentHeader.setTag(null);
        this.partialPaymentBadge.setTag(null);
        this.partialPaymentText.setTag(null);
        this.firstAction.setTag(null);
        this.expiredBadge.setTag(null);
        this.yearText.setTag(null);
        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);
        // Storing the binding on the root under the dataBinding id lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are the source ids that handleClick switches on. Swapping them would swap
        // which callback each click target fires.
        onFirstClick = new BindingClickListener(this, 1);
        onSecondClick = new BindingClickListener(this, 2);
        // Forces the first full bind, which is also the only pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone passes both the 0x3 data test and the 0x2
                // listener test in executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter, means a bind is still due. The read
            // happens inside the lock, so it sees a setter's write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCardModel(BillItemViewHolder CardModel) {
        // The field is written before the bit is raised, so a rebind that sees the bit reads the
        // new holder.
        this.cardModel = CardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 75 to observers of this binding, then schedules the rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // bind sets a fresh bit and causes another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null holder or a null UI model blanks the
        // texts and hides every view that has a visibility flag.
        java.lang.String cardModelUiModelDueDate = null;
        java.lang.String cardModelUiModelPartialPayment = null;
        java.lang.String cardModelUiModelCurrency = null;
        java.lang.Integer cardModelUiModelDateLabelColorRes = null;
        java.lang.Integer cardModelUiModelDateLabelRes = null;
        BillsCurrentItem cardModelUiModel = null;
        boolean cardModelUiModelIsPartialPaymentVisible = false;
        java.lang.String cardModelUiModelMonth = null;
        java.lang.String cardModelUiModelYear = null;
        BillItemViewHolder cardModel = this.cardModel;
        int cardModelUiModelDateLabelResR = 0;
        java.lang.String cardModelUiModelBillId = null;
        java.lang.String cardModelUiModelAmount = null;
        boolean cardModelUiModelIsExpired = false;
        boolean cardModelUiModelIsAmountVisible = false;

        // The model is reread on a new holder (0x1) or a full refresh (0x2). Example: after only
        // setCardModel the flags are 0x1; 0x1 & 0x3 is nonzero but 0x1 & 0x2 is zero, so the texts
        // update while the listeners stay as they are.
        if ((dirtyFlags & 0x3L) != 0) {


            if (cardModel != null) {
                // read cardModel.uiModel
                cardModelUiModel = cardModel.getUiModel();
            }


            if (cardModelUiModel != null) {
                // read cardModel.uiModel.dateLabelColorRes
                cardModelUiModelDateLabelColorRes = cardModelUiModel.getDateLabelColorRes();
                // read cardModel.uiModel.dateLabelRes
                cardModelUiModelDateLabelRes = cardModelUiModel.getDateLabelRes();
                // read cardModel.uiModel.isAmountVisible
                cardModelUiModelIsAmountVisible = cardModelUiModel.isAmountVisible();
                // read cardModel.uiModel.month
                cardModelUiModelMonth = cardModelUiModel.getMonth();
                // read cardModel.uiModel.currency
                cardModelUiModelCurrency = cardModelUiModel.getCurrency();
                // read cardModel.uiModel.partialPayment
                cardModelUiModelPartialPayment = cardModelUiModel.getPartialPayment();
                // read cardModel.uiModel.year
                cardModelUiModelYear = cardModelUiModel.getYear();
                // read cardModel.uiModel.dueDate
                cardModelUiModelDueDate = cardModelUiModel.getDueDate();
                // read cardModel.uiModel.isExpired
                cardModelUiModelIsExpired = cardModelUiModel.isExpired();
                // read cardModel.uiModel.amount
                cardModelUiModelAmount = cardModelUiModel.getAmount();
                // read cardModel.uiModel.billId
                cardModelUiModelBillId = cardModelUiModel.getId();
                // read cardModel.uiModel.isPartialPaymentVisible
                cardModelUiModelIsPartialPaymentVisible = cardModelUiModel.isPartialPaymentVisible();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, cardModelUiModelAmount);
            // Amount and currency share one flag, so they always show or hide together.
            viewhelpers.ViewAdapters.setVisible(this.amountText, cardModelUiModelIsAmountVisible);
            TextViewBindingAdapter.setText(this.currencyText, cardModelUiModelCurrency);
            viewhelpers.ViewAdapters.setVisible(this.currencyText, cardModelUiModelIsAmountVisible);
            TextViewBindingAdapter.setText(this.dueDateText, cardModelUiModelDueDate);
            viewhelpers.ViewAdapters.setTextColor(this.dueDateText, cardModelUiModelDateLabelColorRes);
            // safeUnbox turns a null label resource into 0, so setText receives a primitive int.
            cardModelUiModelDateLabelResR = ViewDataBinding.safeUnbox(cardModelUiModelDateLabelRes);
            this.dateLabelText.setText(cardModelUiModelDateLabelResR);
            viewhelpers.ViewAdapters.setTextColor(this.dateLabelText, cardModelUiModelDateLabelColorRes);
            TextViewBindingAdapter.setText(this.monthText, cardModelUiModelMonth);
            // One flag drives all four partial payment views.
            viewhelpers.ViewAdapters.setVisible(this.partialPaymentLabel, cardModelUiModelIsPartialPaymentVisible);
            viewhelpers.ViewAdapters.setVisible(this.partialPaymentHeader, cardModelUiModelIsPartialPaymentVisible);
            viewhelpers.ViewAdapters.setVisible(this.partialPaymentBadge, cardModelUiModelIsPartialPaymentVisible);
            TextViewBindingAdapter.setText(this.partialPaymentText, cardModelUiModelPartialPayment);
            viewhelpers.ViewAdapters.setVisible(this.partialPaymentText, cardModelUiModelIsPartialPaymentVisible);
            viewhelpers.ViewAdapters.setVisible(this.expiredBadge, cardModelUiModelIsExpired);
            TextViewBindingAdapter.setText(this.yearText, cardModelUiModelYear);
            // The content description is written only when the build SDK level is 4 or above.
            if(getBuildSdkInt() >= 4) {
                this.firstAction.setContentDescription(cardModelUiModelBillId);
            }
        }
        // Listeners are final and read the holder only when clicked, so a new holder needs no
        // reattach; they are set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.secondButton.setOnClickListener(this.onSecondClick);
            this.firstAction.setOnClickListener(this.onFirstClick);
        }
    }
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Each case reads this.cardModel when the click happens, not the value from the last bind.
        // A null holder or UI model makes the click do nothing.
        switch(sourceId) {
            case 1: {
                BillItemViewHolder cardModel = this.cardModel;
                // cardModel != null
                boolean cardModelJavaLangObjectNull = false;



                cardModelJavaLangObjectNull = (cardModel) != (null);
                if (cardModelJavaLangObjectNull) {
                    BillsCurrentItem uiModel = cardModel.getUiModel();
                    if (uiModel != null) {
                        // Source 1, the first action, sends the UI model's link to the bill item
                        // click callback.
                        cardModel.getOnBillItemClick().invoke(uiModel.getLink());
                    }
                }
                break;
            }
            case 2: {
                BillItemViewHolder cardModel = this.cardModel;
                // cardModel != null
                boolean cardModelJavaLangObjectNull = false;



                cardModelJavaLangObjectNull = (cardModel) != (null);
                if (cardModelJavaLangObjectNull) {
                    BillsCurrentItem uiModel = cardModel.getUiModel();
                    if (uiModel != null) {
                        // Source 2, the second button, sends the pay link to the details button
                        // callback.
                        cardModel.getOnBillDetailsButtonClick().invoke(uiModel.getPayLink());
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): cardModel
        flag 1 (0x2L): null
    flag mapping end*/
}
