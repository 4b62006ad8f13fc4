package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import consentlist.ConsentModel;
import hu.ixvoza.apps.myvodafone.R;

/**
 * Base of the binding of layout item_settings_consents_header; ConsentsItemBinding implements it.
 */
public abstract class ConsentsItemBindingBase extends ViewDataBinding {
    // variables
    protected ConsentModel mConsent;
    // views
    public final TextView description;
    public final TextView eligibleCheckbox;
    public final TextView calbeViaLink;
    public final View settingsConsentsHeaderSeparatorBottom;
    public final TextView title;

    protected ConsentsItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView description
            , TextView eligibleCheckbox
            , TextView calbeViaLink
            , View settingsConsentsHeaderSeparatorBottom
            , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.eligibleCheckbox = eligibleCheckbox;
        this.calbeViaLink = calbeViaLink;
        this.settingsConsentsHeaderSeparatorBottom = settingsConsentsHeaderSeparatorBottom;
        this.title = title;
    }

    public abstract void setConsent(ConsentModel consent);

    public ConsentModel getConsent() {
        return mConsent;
    }

    /** Inflates R.layout.item_settings_consents_header, as the mapper binds it. */
    public static ConsentsItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ConsentsItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_consents_header, root, attachToRoot, null);
    }
}
