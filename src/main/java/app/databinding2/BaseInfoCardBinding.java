/*
 * An abstract binding for a card with an icon, title, description and button, bound to two
 * variables. It has no inflate helper, so instances come only from a subclass constructor that
 * passes the four views in. Setters are abstract, and the getters read protected fields that a
 * subclass setter fills, so both return null before binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import settings.consents2.SettingsConsentsSaveResult;
import ui.FooterActions;

/**
 * Base of InfoCardBinding: an icon, a title, a description and a footer button, bound to the
 * consents save result (headerData) and the footer action (footerActions).
 */
public abstract class BaseInfoCardBinding extends ViewDataBinding {
    // variables
    protected SettingsConsentsSaveResult mHeaderData;
    protected FooterActions mFooterActions;
    // views
    public final Button actionButton;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView titleView;

    protected BaseInfoCardBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , TextView descriptionView
            , ImageView iconView
            , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setHeaderData(SettingsConsentsSaveResult headerData);

    public SettingsConsentsSaveResult getHeaderData() {
        return mHeaderData;
    }

    /**
     * Bound separately from setHeaderData, so the card can hold a footer action with no header
     * data, or the reverse.
     */
    public abstract void setFooterActions(FooterActions footerActions);

    public FooterActions getFooterActions() {
        return mFooterActions;
    }
}
