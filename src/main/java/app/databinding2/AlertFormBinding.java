/*
 * Declares the views and variables of a payment form with an amount field, a dropdown, an alert
 * and cancel and send buttons, and leaves the setters to a subclass. The getters read the
 * m-prefixed fields, while the fields named viewModel and handler sit alongside them for the
 * subclass's own use.
 */
package app.databinding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import recurringadd.PaymentFlowViewModel;
import recurring.RecurringPaymentViewModel;
import hu.ixvoza.apps.widget.alertview.AlertView;

public abstract class AlertFormBinding extends ViewDataBinding {

    public final TextInputEditText amountInput;

    public final AlertView alertView;

    public final Button cancelButton;

    public final ConstraintLayout container;

    public final AutoCompleteTextView dropdownInput;

    public final TextInputLayout dropdownLayout;

    public final Button sendButton;

    public PaymentFlowViewModel mViewModel;

    public RecurringPaymentViewModel mHandler;

    /** The names RecurringPaymentAddBinding's setters and clicks use for the two variables and the send button. */
    public PaymentFlowViewModel viewModel;
    public RecurringPaymentViewModel handler;
    /**
     * Holds the same Button object as sendButton, taken from one constructor argument, so a
     * listener or state set through either name affects one view.
     */
    public final Button confirmButton;

    /**
     * bankcardAlertLabel and note are accepted but not stored in any field.
     */
    public AlertFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, AlertView alertView, Button sendButton, AutoCompleteTextView dropdownInput, TextInputLayout dropdownLayout, TextView bankcardAlertLabel, TextInputEditText amountInput, TextInputLayout note, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.alertView = alertView;
        this.sendButton = sendButton;
        this.confirmButton = sendButton;
        this.dropdownInput = dropdownInput;
        this.dropdownLayout = dropdownLayout;
        this.amountInput = amountInput;
        this.container = container;
    }

    /**
     * Returns mViewModel; the separate viewModel field is not read here.
     */
    public PaymentFlowViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PaymentFlowViewModel viewModel);

    public RecurringPaymentViewModel getHandler() {
        return mHandler;
    }

    public abstract void setHandler(RecurringPaymentViewModel handler);
}
