/*
 * Fills a scrollable info card from a SettingsConsentsSaveResult: a title, a description, an icon
 * and an action button whose label and visibility come from the same object. setHeaderData and
 * setFooterActions each store their value and set a dirty bit. executeBindings reads the header
 * through its getters whenever the header bit or the full-invalidation bit is set. Button taps go
 * through one BindingClickListener into handleClick, which calls onActionClick on the
 * FooterActions held at that moment.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import app.listeners.BindingClickListener;
import settings.consents2.SettingsConsentsSaveResult;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.FooterActions;
import viewhelpers.ViewAdapters;

public class InfoCardBinding extends BaseInfoCardBinding implements BindingClickListener.ClickHandler {
    // listeners
    public final View.OnClickListener mCallback7;

    // runtime flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerData
        flag 1 (0x2L): footerActions
        flag 2 (0x4L): null
    flag mapping end*/

    public InfoCardBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots, 0 to 4, all located by layout tags. Slot 0 is the NestedScrollView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private InfoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.descriptionView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first pass can attach it to the button.
        mCallback7 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only bit 0x4, which both masks in executeBindings
                // include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHeaderData(@androidx.annotation.Nullable SettingsConsentsSaveResult HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
    @Override
    public void setFooterActions(@androidx.annotation.Nullable FooterActions FooterActions) {
        this.mFooterActions = FooterActions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is not tested in executeBindings, because the footer actions are read only when
        // the button is tapped.
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null header: every text and the icon source are null, and the button
        // visibility is false.
        java.lang.String headerDataDescription = null;
        java.lang.String headerDataTitle = null;
        java.lang.String headerDataIconSource = null;
        SettingsConsentsSaveResult headerData = mHeaderData;
        java.lang.String headerDataButtonLabel = null;
        boolean headerDataButtonVisible = false;

        // 0x5 is the header bit 0x1 plus the invalidate bit 0x4. Example: a footer-only change,
        // 0x2, skips both blocks, so no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (headerData != null) {
                    // read headerData.description
                    headerDataDescription = headerData.getDescription();
                    // read headerData.buttonLabel
                    headerDataButtonLabel = headerData.getButtonLabel();
                    // read headerData.title
                    headerDataTitle = headerData.getTitle();
                    // read headerData.iconSource
                    headerDataIconSource = headerData.getIconSource();
                    // read headerData.buttonVisible
                    headerDataButtonVisible = headerData.getButtonVisible();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The button label goes through the TextView text adapter, which works because Button
            // extends TextView.
            TextViewBindingAdapter.setText(this.actionButton, headerDataButtonLabel);
            ViewAdapters.setVisible(this.actionButton, headerDataButtonVisible);
            TextViewBindingAdapter.setText(this.descriptionView, headerDataDescription);
            BindingAdapterKt.src(this.iconView, headerDataIconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, headerDataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full pass, and this same listener instance serves for the life of
            // the binding.
            this.actionButton.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                FooterActions footerActions = mFooterActions;
                // footerActions != null
                boolean footerActionsJavaLangObjectNull = false;

                footerActionsJavaLangObjectNull = (footerActions) != (null);
                // Without footer actions, the tap does nothing.
                if (footerActionsJavaLangObjectNull) {
                    footerActions.onActionClick();
                }
                break;
            }
        }
    }
}
