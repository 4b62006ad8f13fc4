/*
 * Declares the view references and two variables of the fragment_login layout. The views are
 * amount and note inputs, two animation views, an error view, a recurring-payment switch row and a
 * confirm button. A subclass supplies setListener and setViewModel, and the getters read the
 * m-prefixed fields. The static inflate goes through DataBindingUtil, which picks the concrete
 * binding from the layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.screens.LoginFragment;
import app.ui.screens.LoginViewModelApi;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hu.ixvoza.apps.widget.errorview.ErrorView;
import hu.ixvoza.apps.widget.simpleswitch.SimpleSwitch;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class FormScreenBinding extends ViewDataBinding {

    public final TextInputEditText amountInput;

    public final TextInputLayout amountLayout;

    public final LottieAnimationView animationView;

    public final Button buttonConfirm;

    public final ConstraintLayout cardContainer;

    public final ConstraintLayout container;

    public final View divider;

    public final ErrorView errorView;

    public final ImageView icon;

    public final TextInputEditText noteInput;

    public final TextInputLayout noteLayout;

    public final ConstraintLayout recurringContainer;

    public final TextView recurringLabel;

    public final SimpleSwitch recurringSwitch;

    public final TextView subTitle;

    public final TextView title;

    public final TextView titleError;

    public final TextView titleLabel;

    public final LottieAnimationView viewInput;

    /**
     * The listener slot is typed LoginViewModelApi and the view-model slot is typed LoginFragment,
     * so each object must go to its own setter; swapping them does not compile.
     */
    public LoginViewModelApi mListener;

    public LoginFragment mViewModel;

    /**
     * recurringLabelBarrier, amountCard, recurringSelector and calendarView are accepted but not
     * kept. Several arguments share a type (two LottieAnimationViews, two TextInputEditTexts, many
     * TextViews), so swapping two of the same type compiles and wires the wrong view.
     */
    public FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, LottieAnimationView viewInput, ConstraintLayout cardContainer, Barrier recurringLabelBarrier, CardView amountCard, ConstraintLayout container, ErrorView errorView, TextView title, TextView subTitle, Button buttonConfirm, ConstraintLayout recurringContainer, TextInputEditText amountInput, TextInputLayout amountLayout, TextView recurringSelector, SimpleSwitch recurringSwitch, TextView recurringLabel, View divider, ImageView icon, TextView titleLabel, TextView titleError, TextInputEditText noteInput, TextInputLayout noteLayout, ImageView calendarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.viewInput = viewInput;
        this.cardContainer = cardContainer;
        this.container = container;
        this.errorView = errorView;
        this.title = title;
        this.subTitle = subTitle;
        this.buttonConfirm = buttonConfirm;
        this.recurringContainer = recurringContainer;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.recurringSwitch = recurringSwitch;
        this.recurringLabel = recurringLabel;
        this.divider = divider;
        this.icon = icon;
        this.titleLabel = titleLabel;
        this.titleError = titleError;
        this.noteInput = noteInput;
        this.noteLayout = noteLayout;
    }

    public LoginViewModelApi getListener() {
        return mListener;
    }

    public abstract void setListener(LoginViewModelApi listener);

    public LoginFragment getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(LoginFragment viewModel);

    /**
     * Inflates R.layout.fragment_login. With attachToRoot false, root only supplies layout params.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic and casts to the expected type at the call site; if
        // the binding for this layout does not extend FormScreenBinding, this return throws
        // ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, root, attachToRoot);
    }
}
