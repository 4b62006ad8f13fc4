/*
 * Typed base binding for the extra services header. It keeps one title text view and declares a
 * bindable ExtraServicesHeader model whose setter a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import extraservices.ExtraServicesHeader;

public abstract class TitleBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final TextView titleText;
    @Bindable
    protected ExtraServicesHeader viewModel;

    public TitleBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public ExtraServicesHeader getViewModel() {
        // Returns the protected field directly; it is null until a subclass assigns it.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ExtraServicesHeader viewModel);

}
