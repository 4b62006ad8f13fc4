/*
 * Binds one dashboard subscription tile from the PaymentMethodViewHolder's
 * DashboardSubscriptionItem. The item supplies the title and subtitle text, a logo loaded from a
 * URL with an optional border, a background image shown when the item's selector flag is set, and
 * the content description on the root. Clicks on the root reach handleClick, which passes the
 * current item to the holder's click listener. The bits are 0x1 for view model and 0x2 for initial
 * bind: texts and images refresh on either, and the listener is attached only on the initial pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewadapters.ViewBindingAdapter;
import app.dashboard.subscriptions.model.DashboardSubscriptionItem;
import app.billpayment.adapter.PaymentMethodViewHolder;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;

public class SubscriptionBackgroundBinding extends ImageTextBinding4 implements BindingClickListener.ClickHandler {

    /**
     * The view with this id goes into slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 : viewModel, 2 : initial bind
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback7;
    // The base's image views under this binding's names: bindings[4] and [1].
    private final ImageView backgroundView = leftIcon;
    private final ImageView logoView = rightIcon;

    static {
        sViewsWithIds.put(R.id.dashboard_subscriptions_subscription__background, 5);
    }

    public SubscriptionBackgroundBinding(DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 is the root ConstraintLayout, 1 the logo, 2 the title, 3 the
        // subtitle, 4 the background image and 5 the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SubscriptionBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.backgroundView.setTag(null);
        this.logoView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // The root is declared in this class, not the base, and is kept here for the content
        // description and the click listener.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback7 = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void handleClick(int _viewId, View _view) {
        // Both the holder and its item must be non-null, otherwise the click is dropped; a null
        // item is never passed to the listener.
        PaymentMethodViewHolder viewModel = mViewModel;
        if (viewModel != null) {
            // read viewModel.item
            DashboardSubscriptionItem viewModelItem = viewModel.item;
            if (viewModelItem != null) {
                viewModel.getClickListener().invoke(viewModelItem);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // viewModel
        PaymentMethodViewHolder viewModel = mViewModel;
        // viewModel.item.isEioSelectorVisible
        boolean viewModelItemIsEioSelectorVisible = false;
        // viewModel.item.title
        String viewModelItemTitle = null;
        // viewModel.item.hasBorder
        boolean viewModelItemHasBorder = false;
        // viewModel.item.subtitle
        String viewModelItemSubtitle = null;
        // viewModel.item.contentDescription
        String viewModelItemContentDescription = null;
        // viewModel.item.logoUrl
        String viewModelItemLogoUrl = null;
        // viewModel.item
        DashboardSubscriptionItem viewModelItem = null;

        // Mask 0x3 covers the view-model bit and the initial bit. With a null holder or item, the
        // background visibility gets false, the logo URL is null and both texts are null.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.item;
            }

            if (viewModelItem != null) {
                viewModelItemIsEioSelectorVisible = viewModelItem.isEioSelectorVisible;
                viewModelItemContentDescription = viewModelItem.contentDescription;
                viewModelItemLogoUrl = viewModelItem.logoUrl;
                viewModelItemHasBorder = viewModelItem.hasBorder;
                viewModelItemSubtitle = viewModelItem.subtitle;
                viewModelItemTitle = viewModelItem.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewBindingAdapter.setVisible(this.backgroundView, viewModelItemIsEioSelectorVisible);
            // Passes the logo URL and the border flag; the three trailing arguments are null.
            BindingAdapterKt.src(this.logoView, viewModelItemLogoUrl, viewModelItemHasBorder, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, viewModelItemTitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelItemSubtitle);
            // build SDK level
            if (ViewDataBinding.SDK_INT >= 4) {
                this.mboundView0.setContentDescription(viewModelItemContentDescription);
            }
        }
        // The listener is attached on the initial pass only.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView0.setOnClickListener(mCallback7);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the initial bit, which lies inside the 0x3 mask, so everything refreshes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentMethodViewHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count is 0, so no observable reports here.
        return false;
    }
}
