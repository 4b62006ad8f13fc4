/*
 * Turns a "show more" row into a clickable view whose tap runs the show-more callback of the bound
 * ShowMoreViewHolder. The constructor maps the layout's views and creates one
 * BindingClickListener. The first binding pass attaches that listener to the root layout.
 * handleClick reads the current view model at tap time, so assigning a new holder only marks the
 * binding dirty and changes no view.
 */
package app.databinding2;

import androidx.databinding.ViewDataBinding;

import hu.ixvoza.apps.myvodafone.R;
import app.billpayment.adapter.ShowMoreViewHolder;
import app.listeners.BindingClickListener;

public class DashboardSubscriptionsShowMoreBinding extends IconHolderBinding implements BindingClickListener.ClickHandler {

    /**
     * Maps the layout ids of views without a binding tag to their slots in the array built by
     * mapBindings; the indexes match the casts in the private constructor.
     */
    public static final android.util.SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.dashboard_subscriptions_show_more__background, 1);
        VIEW_ID_MAP.put(R.id.dashboard_subscriptions_show_more__icon, 2);
        VIEW_ID_MAP.put(R.id.dashboard_subscriptions_show_more__subtitle_text, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.view.View.OnClickListener mCallback9;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; invalidateAll overwrites this starting
     * value during construction.
     */
    public long mDirtyFlags = -1L;

    public DashboardSubscriptionsShowMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }
    private DashboardSubscriptionsShowMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback9 = new BindingClickListener(this, 1);
        // Schedules the first pass, so executeBindings sees bit 0x2 and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setViewModel(ShowMoreViewHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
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
        // Only the full-rebind bit matters here: a view-model change alone (0x1) touches no view,
        // because the listener reads the holder when tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
            ShowMoreViewHolder viewModel = mViewModel;

            // data binding null check
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // A tap before any view model is set does nothing.
            if (viewModelJavaLangObjectNull) {

                viewModel.showMoreClickListener.invoke();
            }
    }
}
