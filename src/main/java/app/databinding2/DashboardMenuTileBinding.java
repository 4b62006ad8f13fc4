/*
 * Binds a dashboard menu tile from a ShowMoreRowViewHolder's MenuTile. It sets the title text,
 * loads the icon from iconSource, shows the badge in the subtitle view, and uses the tile id as
 * the root layout's content description. A tap on the root layout goes to handleClick, which asks
 * the view model to run its click listener. Setters OR bits into mDirtyFlags under the lock and
 * request a rebind, and executeBindings clears the bits and applies what they select.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.BindingClickListener;
import dashboard.viewholders.ShowMoreRowViewHolder;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import app.dashboard.model.MenuTile;
import viewadapters.ViewBindingAdapter;

public class DashboardMenuTileBinding extends ImageTextBinding implements BindingClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener mCallback1;
    /**
     * Bit 0 (1) is a new view model and bit 1 (2) is a full rebind; the constructor's
     * invalidateAll replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1;

    static {
        // The divider and arrow have no binding expressions, so they are placed at slots 4 and 5
        // explicitly. The arrow in slot 5 is the first image view passed to the base.
        sViewsWithIds.put(R.id.dashboard_menu_tile__top_divider, 4);
        sViewsWithIds.put(R.id.dashboard_menu_tile__arrow, 5);
    }

    public DashboardMenuTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DashboardMenuTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[3], (ImageView) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[2], (View) bindings[4]);
        this.subtitleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(ShowMoreRowViewHolder Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean badgeVisible = false;
        String title = null;
        String iconSource = null;
        String badge = null;
        String id = null;
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        ShowMoreRowViewHolder viewModel = this.viewModel;
        // With no view model or no row item, all texts become null, badgeVisible stays false and
        // the icon source is null.
        if ((3 & dirtyFlags) != 0) {
            MenuTile menuTile = viewModel != null ? viewModel.rowItem : null;
            if (menuTile != null) {
                id = menuTile.getId();
                title = menuTile.title;
                iconSource = menuTile.iconSource;
                badgeVisible = menuTile.badgeVisible;
                badge = menuTile.badge;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, badge);
            ViewBindingAdapter.setVisible(this.subtitleText, badgeVisible);
            // The icon loads from iconSource, with every other src option passed as null.
            BindingAdapterKt.src(this.iconImage, iconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            if (ViewDataBinding.SDK_INT >= 4) {
                this.rootLayout.setContentDescription(id);
            }
        }
        // Only a full rebind attaches the listener. It is a single fixed object, and handleClick
        // reads the current view model at tap time, so a new view model needs no reattachment. For
        // example, flags of 1 from setViewModel give 1 & 2 = 0, so this block is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void handleClick(int i, View view) {
        ShowMoreRowViewHolder viewModel = this.viewModel;
        // A tap before any view model is set does nothing.
        if (viewModel != null) {
            viewModel.invokeClickListener();
        }
    }
}
