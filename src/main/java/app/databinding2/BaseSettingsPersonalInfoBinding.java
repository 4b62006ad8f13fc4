/*
 * Declares the abstract binding for fragment_settings_personal_information, exposing one
 * RecyclerView and no variables. inflate has ViewDataBinding inflate the layout with no binding
 * component and casts the result to this type. Callers fill the list through the exposed view,
 * since the binding itself carries no model.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout fragment_settings_personal_information; SettingsPersonalInfoBinding implements it.
 */
public abstract class BaseSettingsPersonalInfoBinding extends ViewDataBinding {
    // variables
    // views
    public final RecyclerView settingsPersonalInformationList;

    protected BaseSettingsPersonalInfoBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView settingsPersonalInformationList) {
        super(bindingComponent, root, localFieldCount);
        this.settingsPersonalInformationList = settingsPersonalInformationList;
    }

    /** Inflates R.layout.fragment_settings_personal_information, as the mapper binds it. */
    public static BaseSettingsPersonalInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding made for this layout is not a subclass
        // of this type.
        return (BaseSettingsPersonalInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_personal_information, root, attachToRoot, null);
    }
}
