/*
 * Holds the header row's five views and its presenter for a concrete subclass. The constructor
 * only stores the views it is handed, and setPresenter is left to the subclass. inflate goes
 * through DataBindingUtil, so the mapper picks the subclass for the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import hu.ixvoza.apps.myvodafone.R;
import viewholders.SettingsHeaderViewHolder;

/**
 * Base of the binding of layout item_settings_consents_header, the header row of the consents
 * list; its presenter is the row's view holder.
 */
public abstract class SettingsHeaderBinding extends ViewDataBinding {
    // views
    public final TextView descriptionView;
    public final TextView eligibleCheckbox;
    public final TextView calbeViaLink;
    public final View settingsConsentsHeaderSeparatorBottom;
    public final TextView title;
    // variables
    protected SettingsHeaderViewHolder mPresenter;

    /**
     * localFieldCount comes from the subclass and sets how many observable slots the base
     * reserves; the views arrive already mapped and are stored as they are.
     */
    protected SettingsHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , TextView descriptionView
            , TextView eligibleCheckbox
            , TextView calbeViaLink
            , View settingsConsentsHeaderSeparatorBottom
            , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionView = descriptionView;
        this.eligibleCheckbox = eligibleCheckbox;
        this.calbeViaLink = calbeViaLink;
        this.settingsConsentsHeaderSeparatorBottom = settingsConsentsHeaderSeparatorBottom;
        this.title = title;
    }

    public abstract void setPresenter(@Nullable SettingsHeaderViewHolder presenter);

    /**
     * Returns whatever has been stored in mPresenter, which is null until it is set.
     */
    public SettingsHeaderViewHolder getPresenter() {
        return mPresenter;
    }

    /** Inflates R.layout.item_settings_consents_header, as the mapper binds it. */
    public static SettingsHeaderBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this base on return, so a mapper binding of another class
        // fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_settings_consents_header, root, attachToRoot);
    }
}
