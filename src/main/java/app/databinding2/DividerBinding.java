/*
 * Typed base binding for a settings section divider row. It keeps the section label as a field and
 * declares a bindable SettingsSection model whose setter a concrete subclass implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import settings.model.SettingsSection;

public abstract class DividerBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final TextView label;
    @Bindable
    protected SettingsSection viewModel;

    public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View separator, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public SettingsSection getViewModel() {
        // Null until a subclass assigns the field.
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SettingsSection viewModel);

}
