/*
 * Declares a top-up picker sheet with an alert, an amount picker, two recycler lists, a close
 * button, a submit button and a group of separator views. It also holds a TopUpModel handler and a
 * TopUpFragment view model, both set by a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.topup.viewmodel.TopUpFragment;
import app.topup.viewmodel.TopUpModel;
import hu.ixvoza.apps.widget.alertview.AlertView;
import hu.ixvoza.apps.widget.pickerview.AmountPickerView;

public abstract class PickerListBinding extends ViewDataBinding {

    public final AlertView alertContainer;

    public final AmountPickerView amountPickerView;

    public final ImageButton bottomSheetCloseButton;

    /**
     * Being a ConstraintLayout Group, a change to its visibility applies to every view it
     * references.
     */
    public final Group customAmountSeparatorViews;

    public final Button dialogPickerSubmitButton;

    public final RecyclerView optionsRecyclerView;

    public final TextView optionsTitle;

    public final RecyclerView topUpListRecyclerView;

    public TopUpModel mHandler;

    /**
     * The separator guidelines, dialogPickerTitle and topUpTitle are accepted but not stored, so
     * those views cannot be reached through this binding.
     */
    public PickerListBinding(Object _bindingComponent, View _root, int _localFieldCount, AlertView alertContainer, TextView amountPickerSeparatorGuideLine, AmountPickerView amountPickerView, ImageButton bottomSheetCloseButton, Group customAmountSeparatorViews, Button dialogPickerSubmitButton, TextView dialogPickerTitle, RecyclerView optionsRecyclerView, TextView optionsTitle, RecyclerView topUpListRecyclerView, View topUpListSeparatorGuideLine, View topUpListSeparatorGuideLineSecond, View topUpTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertContainer = alertContainer;
        this.amountPickerView = amountPickerView;
        this.bottomSheetCloseButton = bottomSheetCloseButton;
        this.customAmountSeparatorViews = customAmountSeparatorViews;
        this.dialogPickerSubmitButton = dialogPickerSubmitButton;
        this.optionsRecyclerView = optionsRecyclerView;
        this.optionsTitle = optionsTitle;
        this.topUpListRecyclerView = topUpListRecyclerView;
    }

    /**
     * No field or getter matches this setter here; the view model is only handed to the subclass.
     */
    public abstract void setViewModel(TopUpFragment viewModel);

    public TopUpModel getHandler() {
        return mHandler;
    }

    public abstract void setHandler(TopUpModel handler);
}
