/*
 * Declares the binding for a single text label backed by an extra services section; subclasses
 * implement its setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import extraservices.ExtraServicesSection;

public abstract class SingleLabelBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView label;

    public ExtraServicesSection mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView monthValue) {
        super(_bindingComponent, _root, _localFieldCount);
        // The monthValue argument is stored as label.
        this.label = monthValue;
    }

    public ExtraServicesSection getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ExtraServicesSection viewModel);
}
