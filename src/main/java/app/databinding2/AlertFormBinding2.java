/*
 * Typed base for the binding of the top-up free amount layout. Subclasses supply the views through
 * the constructor and implement the state and action setters. The getters here return the
 * protected fields directly, so each is null until a subclass assigns it.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import freeamountscreen.TopUpFreeAmountActions;
import topupamount.AlertState;
import hu.ixvoza.apps.widget.alertview.AlertView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Binding for an alert form. It holds an input field, an item list and a submit button, and is
 * driven by an AlertState and an TopUpFreeAmountActions.
 */
public abstract class AlertFormBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final AlertView alertView;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button submitButton;
    @Bindable
    protected AlertState state;
    @Bindable
    protected TopUpFreeAmountActions action;

    public AlertFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, AlertView alertView, TextInputEditText inputField, TextInputLayout inputLayout, TextView inputLabel, ConstraintLayout root, Button submitButton, TextView listHeader, RecyclerView itemList, TextView subtitle, TextView errorText) {
        // The local field count is the number of observable slots a subclass may register;
        // ViewDataBinding sizes its listener table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.inputField = inputField;
        this.root = root;
        this.submitButton = submitButton;
        this.itemList = itemList;
        this.subtitle = subtitle;
        this.errorText = errorText;
    }

    public AlertState getState() {
        return state;
    }

    public abstract void setState(@Nullable AlertState state);

    public TopUpFreeAmountActions getAction() {
        return action;
    }

    public abstract void setAction(@Nullable TopUpFreeAmountActions action);

    /**
     * Inflates R.layout.fragment_top_up_free_amount. With attachToRoot false, root only supplies layout params.
     */
    public static AlertFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil resolves the layout to its concrete binding class. The generic return
        // hands it back typed as this base, and attachToRoot true also adds the inflated view to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_top_up_free_amount, root, attachToRoot);
    }
}
