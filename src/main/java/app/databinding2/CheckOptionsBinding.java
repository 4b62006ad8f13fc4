/*
 * Declares the binding for a layout with two check boxes and an action button, backed by a
 * language selector view model. The constructor keeps those three views and drops the separator
 * and text arguments, and subclasses implement setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import languageselector.LanguageSelectorViewModel;

public abstract class CheckOptionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button actionButton;

    public final CheckBox firstCheckBox;

    public final CheckBox secondCheckBox;

    /**
     * Public and mutable, so it can be read directly as well as through getViewModel; it is null
     * until assigned.
     */
    public LanguageSelectorViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox firstCheckBox,
                               CheckBox secondCheckBox, Button actionButton, View separator, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.actionButton = actionButton;
    }

    public LanguageSelectorViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(LanguageSelectorViewModel viewModel);
}
