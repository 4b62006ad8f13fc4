/*
 * Adapts the settings header binding to consent naming. The description view is kept under its own
 * field, and any presenter set on the header binding is forwarded to setConsent, so both entry
 * points deliver the same SettingsHeaderViewHolder.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import viewholders.SettingsHeaderViewHolder;

/**
 * The names ConsentsItemBinding uses for the header binding's views and presenter: the row's view
 * holder is its consent, the description view is its description.
 */
public abstract class ConsentsItemBindingBase extends SettingsHeaderBinding {
    public final TextView description;
    protected SettingsHeaderViewHolder mConsent;

    protected ConsentsItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView description
            , TextView eligibleCheckbox
            , TextView calbeViaLink
            , View settingsConsentsHeaderSeparatorBottom
            , TextView title) {
        // The description view goes to the header binding as its first view and is also stored
        // here, so both refer to the same TextView.
        super(bindingComponent, root, localFieldCount, description, eligibleCheckbox, calbeViaLink,
                settingsConsentsHeaderSeparatorBottom, title);
        this.description = description;
    }

    /**
     * Receives every presenter through setPresenter, including null.
     */
    public abstract void setConsent(@Nullable SettingsHeaderViewHolder consent);

    @Override
    public void setPresenter(@Nullable SettingsHeaderViewHolder presenter) {
        // The inherited field is written before forwarding, so a null presenter leaves mPresenter
        // null and is passed on as a null consent.
        mPresenter = presenter;
        setConsent(presenter);
    }
}
