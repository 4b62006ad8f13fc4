/*
 * Holds the views of a tariff details screen, a button, title, subtitle, price, detail and footer
 * texts, two dividers and an included no-item binding, plus a view model and TariffDetails set
 * through abstract setters. Several of the views are also kept under a second name. The static
 * inflate builds the customize tariff details layout and casts the result to this class.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.midevio.MideVioViewModelContract;
import app.tariff.TariffDetails;

public abstract class SettingsDetailBindingBase extends ViewDataBinding {

    public static final int STATIC_INIT;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView footerText;
    public final IncludeNoItemBinding noItem;
    public final TextView priceText;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * Both stay null until setTariffDetails or setViewModel runs; they are protected, so only
     * subclasses and this package write them.
     */
    protected TariffDetails tariffDetails;
    protected MideVioViewModelContract viewModel;
    /** The same views under the names the payment details binding reads them by. */
    public final Button primaryButton;
    public final TextView valueText;
    public final TextView labelText;
    public final IncludeNoItemBinding includedNoItem;
    public final TextView infoText;

    static {
        STATIC_INIT = 0;
    }

    public SettingsDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button actionButton, TextView titleText, TextView subtitleText, TextView priceText,
                                     TextView detailText, IncludeNoItemBinding oldNoItem, TextView footerText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.detailText = detailText;
        this.noItem = oldNoItem;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        // primaryButton is actionButton, valueText is priceText, labelText is detailText,
        // includedNoItem is noItem, and infoText is footerText.
        this.primaryButton = actionButton;
        this.valueText = priceText;
        this.labelText = detailText;
        this.includedNoItem = oldNoItem;
        this.infoText = footerText;
    }

    public MideVioViewModelContract getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MideVioViewModelContract viewModel);

    public TariffDetails getTariffDetails() {
        return tariffDetails;
    }

    public abstract void setTariffDetails(TariffDetails tariffDetails);

    /** Inflates R.layout.fragment_my_services_customize_tariff_details, as the mapper binds it. */
    public static SettingsDetailBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // It is called with a null binding component, and the explicit cast throws
        // ClassCastException if the layout maps to some other binding class.
        return (SettingsDetailBindingBase) ViewDataBinding.inflateInternal(inflater, hu.ixvoza.apps.myvodafone.R.layout.fragment_my_services_customize_tariff_details, root, attachToRoot, null);
    }
}
