/*
 * Typed base binding for a text input form. It keeps the edit text, its input layout and four text
 * views (label, error, hint and helper) as fields. It declares two bindable models, a location
 * form model and a field model, whose setters a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import formfields.FieldModel;
import landerio.LandeRioLocation;

public abstract class InputFormBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final TextInputEditText inputEdit;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView helperText;
    @Bindable
    protected LandeRioLocation formModel;
    @Bindable
    protected FieldModel fieldModel;

    public InputFormBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText inputEdit, TextView label, TextInputLayout inputLayout, TextView errorText, TextView hintText, TextView helperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.label = label;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.hintText = hintText;
        this.helperText = helperText;
    }

    public LandeRioLocation getFormModel() {
        return formModel;
    }

    public abstract void setFormModel(@Nullable LandeRioLocation formModel);

    public FieldModel getFieldModel() {
        return fieldModel;
    }

    public abstract void setFieldModel(@Nullable FieldModel fieldModel);

}
