/*
 * Binds a header object's texts, icon and button visibility into a tile inside a NestedScrollView,
 * and routes button taps to navigation through the bound item. setHeader sets bit 1, setItem sets
 * bit 0 and invalidateAll sets bit 2. executeBindings redraws the views when bit 1 or 2 is set and
 * attaches the click listener only on bit 2, so the item affects taps but not what is drawn.
 * handleClick reads the item's navigator and deep-link config at tap time and shows the top-up
 * root link.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewhelpers.ViewAdapters;
import app.listeners.BindingClickListener;
import deeplink.DeepLinkConfig;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import app.main.MainNavigator;
import navigationtile.NavigationTileItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import topup3.TopUpDeleteContactResult;

public class NavigationTileBinding extends AccountCardBinding implements BindingClickListener.ClickHandler {

    /**
     * Bit 0 means the item was set, bit 1 means the header was set and bit 2 means a full
     * invalidation.
     */
    public long dirtyFlags;
    public final View.OnClickListener clickListener;

    public NavigationTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private NavigationTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopUpDeleteContactResult header = this.header;
        // 6L covers bits 1 and 2. For example, after only setItem the flags are 0x1, and 0x1 & 6
        // is 0, so no view changes.
        long headerDirtyFlags = dirtyFlags & 6L;
        String headerSubtitle = null;
        String headerIcon = null;
        String headerButtonText = null;
        // Defaults apply when the header is null: every text stays null and the visibility flag
        // false.
        boolean headerShowButton = false;
        String headerDescription = null;

        if (headerDirtyFlags != 0 && header != null) {
            // read header.subtitle
            headerSubtitle = header.subtitle;
            // read header.description
            headerDescription = header.description;
            // read header.buttonVisible
            headerShowButton = header.buttonVisible;
            // read header.iconSource
            headerIcon = header.iconSource;
            // read header.buttonLabel
            headerButtonText = header.buttonLabel;
        }
        // The listener is attached only on a full invalidation, which the constructor triggers
        // once.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (headerDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.actionButton, headerButtonText);
            ViewAdapters.setVisible(this.actionButton, headerShowButton);
            TextViewBindingAdapter.setText(this.titleView, headerDescription);
            BindingAdapterKt.src(this.imageView, headerIcon, null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleView, headerSubtitle);
        }

    }

    @Override
    public void setHeader(TopUpDeleteContactResult header) {
        this.header = header;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setItem(NavigationTileItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void handleClick(int button, View view) {
        // A tap before any item is set does nothing.
        final NavigationTileItem clickHandler = item;
        if (clickHandler != null) {
            MainNavigator mainNavigator = clickHandler.mainNavigator;
            // A tap while either property is still unset throws instead of navigating. The throw
            // null after each check is never reached, because the helper call always throws.
            if (mainNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                throw null;
            }
            DeepLinkConfig deepLinkConfig = clickHandler.deepLinkConfig;
            if (deepLinkConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deepLinkConfig");
                throw null;
            }
            // 14 marks the last three arguments as defaults
            MainNavigator.DefaultImpls.showWithDefaults(mainNavigator, deepLinkConfig.topUpRootLink(), false, false, false, 14, null);
        }
    }
};
