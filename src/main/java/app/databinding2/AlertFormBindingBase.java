/*
 * Keeps the views of a form made of an alert, a text input with its layout, two buttons and a
 * container, and exposes some of them under two names each. The recurring-modify fragment and its
 * view model sit in public fields that are read by getters and written through abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import recurringmodify.RecurringModifyFragment;
import recurring.RecurringModifyViewModel;
import hu.ixvoza.apps.widget.alertview.AlertView;

public abstract class AlertFormBindingBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final AlertView alertView;
    public final ConstraintLayout container;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;
    public final Button primaryButton;
    public final Button secondaryButton;

    /** The same views under the names the recurring-limit binding uses. */
    public final TextInputEditText editText;

    public final Button cancelButton;

    public final Button saveButton;
    /**
     * Holds a RecurringModifyFragment; getRecurringViewModel returns it, and setRecurringViewModel
     * is the subclass hook that writes it.
     */
    public RecurringModifyFragment mRecurringViewModel;
    public RecurringModifyViewModel mViewModel;

    static {
        STATIC_INIT = 0;
    }

    public AlertFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AlertView alertView,
                                TextInputEditText inputEditText, Button primaryButton, TextInputLayout inputLayout, ConstraintLayout container,
                                Button secondaryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.inputEditText = inputEditText;
        this.primaryButton = primaryButton;
        this.inputLayout = inputLayout;
        this.container = container;
        this.secondaryButton = secondaryButton;
        // These three must stay in step with the assignments above: editText, cancelButton and
        // saveButton are the very objects held in inputEditText, primaryButton and
        // secondaryButton, so anything set through one name shows through the other.
        this.editText = inputEditText;
        this.cancelButton = primaryButton;
        this.saveButton = secondaryButton;
    }

    public RecurringModifyViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(RecurringModifyViewModel alertFormViewModel);

    public RecurringModifyFragment getRecurringViewModel() {
        return mRecurringViewModel;
    }

    public abstract void setRecurringViewModel(RecurringModifyFragment alertFormHandler);
}
