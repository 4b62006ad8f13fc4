/*
 * Binds the active extra services card. The ActiveExtraServices presenter supplies the alert text
 * and decides whether the alert and the content container are visible. The action button passes
 * clicks to the ManageExtraServicesViewHolder's manage callback with the item's link. The dirty
 * bits are 0x1 for presenter, 0x2 for view model and 0x4 for initial bind. executeBindings never
 * reads the view model; handleClick reads it when the button is pressed, so its bit only schedules
 * a pass that does nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.BindingClickListener;
import viewadapters.ViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.holder.ManageExtraServicesViewHolder;
import app.myservices2.ActiveExtraServices;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.alertview.AlertView;

public class MyPlanExtraServicesBinding extends AlertBinding implements BindingClickListener.ClickHandler {

    /**
     * The title and both separators are not bound here and are found by id into slots 4, 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 : presenter, 2 : viewModel, 4 : initial bind
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback14;

    static {
        sViewsWithIds.put(R.id.my_services_my_plan_active_extra_services__title, 4);
        sViewsWithIds.put(R.id.my_services_my_plan_active_extra_services__top_separator, 5);
        sViewsWithIds.put(R.id.my_services_my_plan_active_extra_services__bottom_separator, 6);
    }

    public MyPlanExtraServicesBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 is the CardView root, 1 the alert, 2 the container and 3 the
        // action button; 4 to 6 hold the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MyPlanExtraServicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from the slot order: the bottom separator is slot 6 and the top
        // separator is slot 5.
        super(bindingComponent, root, 0
            , (AlertView) bindings[1]
            , (View) bindings[6]
            , (Button) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        ((CardView) bindings[0]).setTag(null);
        this.alertView.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback14 = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void handleClick(int _viewId, View _view) {
        // A null holder makes the click do nothing, and a null boundItem passes null as the link.
        ManageExtraServicesViewHolder viewModel = mViewModel;
        if (viewModel != null) {
            // read viewModel.manageClickListener
            Function1<String, Unit> viewModelManageClickListener = viewModel.manageClickListener;
            // read viewModel.boundItem
            ActiveExtraServices viewModelBoundItem = viewModel.boundItem;
            viewModelManageClickListener.invoke(viewModelBoundItem == null ? null : viewModelBoundItem.manageActiveExtraServicesLink);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // presenter
        ActiveExtraServices presenter = mPresenter;
        // presenter.alertText
        String presenterAlertText = null;
        // presenter.isAlertViewVisible
        boolean presenterIsAlertViewVisible = false;
        // presenter.isContentVisible
        boolean presenterIsContentVisible = false;

        // 0x5 is the presenter bit 0x1 plus the initial bit 0x4. For example, setViewModel alone
        // leaves the flags at 0x2, so neither this block nor the listener block runs.
        if ((dirtyFlags & 0x5L) != 0L && presenter != null) {
            presenterIsAlertViewVisible = presenter.isAlertViewVisible;
            presenterIsContentVisible = presenter.isContentVisible;
            presenterAlertText = presenter.alertText;
        }
        // With a null presenter the alert text is null and both visibilities get false.
        if ((dirtyFlags & 0x5L) != 0L) {
            this.alertView.setAlertText(presenterAlertText);
            ViewBindingAdapter.setVisible(this.alertView, presenterIsAlertViewVisible);
            ViewBindingAdapter.setVisible(this.container, presenterIsContentVisible);
        }
        // The listener is attached on the initial pass only.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.actionButton.setOnClickListener(mCallback14);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the initial bit, which both masks cover.
            mDirtyFlags = 0x4L;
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
    public void setPresenter(ActiveExtraServices presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public void setViewModel(ManageExtraServicesViewHolder viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count is 0, so there are no observed fields.
        return false;
    }
}
