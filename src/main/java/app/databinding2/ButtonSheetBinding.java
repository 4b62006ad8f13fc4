/*
 * Typed base binding for the consents action item layout. It keeps one action button and declares
 * two bindable models, a primary action model and a consents action, whose setters a concrete
 * subclass implements. inflate returns the concrete binding that DataBindingUtil creates for that
 * layout, typed as this base.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import primaryaction.PrimaryActionModel;
import settings.consents.SettingsConsentsAction;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class ButtonSheetBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    @NonNull
    public final Button actionButton;
    @Bindable
    protected SettingsConsentsAction secondaryModel;
    @Bindable
    protected PrimaryActionModel primaryModel;

    public ButtonSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton) {
        // The local field count tells ViewDataBinding how many observable slots a subclass may
        // register. Only the button is kept as a field here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public SettingsConsentsAction getSecondaryModel() {
        // Returns the protected field directly; it is null until a subclass assigns it.
        return secondaryModel;
    }

    public abstract void setSecondaryModel(@Nullable SettingsConsentsAction secondaryModel);

    public PrimaryActionModel getPrimaryModel() {
        return primaryModel;
    }

    public abstract void setPrimaryModel(@Nullable PrimaryActionModel primaryModel);

    /**
     * Inflates R.layout.item_settings_consents_action. With attachToRoot false, root only supplies layout params.
     */
    public static ButtonSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_consents_action, root, attachToRoot);
    }
}
