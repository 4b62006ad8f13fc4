/*
 * Declares the binding for a settings consents item with a title, a description and a radio group,
 * backed by the consents item as its view model. Both texts are also exposed under second names.
 * The separator argument is not stored, and inflate builds an instance from the item layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import settings.consents.SettingsConsentsItem;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import hu.ixvoza.apps.myvodafone.R;

public abstract class RadioFilterBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView descriptionText;

    public final RadioGroup radioGroup;

    public final TextView titleText;

    public SettingsConsentsItem mViewModel;

    /** The two texts under the names the item binding uses: the description and the name view. */
    public final TextView descriptionView;

    public final TextView nameView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText,
                              TextView enabledText, RadioGroup radioGroup, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field names shift against the arguments: titleText and descriptionView hold
        // descriptionText, while descriptionText and nameView hold enabledText.
        this.titleText = descriptionText;
        this.descriptionText = enabledText;
        this.descriptionView = descriptionText;
        this.nameView = enabledText;
        this.radioGroup = radioGroup;
    }

    public SettingsConsentsItem getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(SettingsConsentsItem viewModel);

    /**
     * Inflates R.layout.item_settings_consents_item. With attachToRoot false, root only supplies layout params.
     */
    public static RadioFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The return type drives the inferred cast, so a layout bound to another class fails here
        // with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_consents_item, root, attachToRoot);
    }
}
