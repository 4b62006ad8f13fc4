/*
 * Shows the result of deleting a top-up contact and routes its button to the navigator.
 * executeBindings reads the view model's result LiveData, registered in slot 0, and writes the
 * icon source, title, description, button label and visibility; each emitted value returns through
 * onFieldChange and schedules another pass. The click listener is made once in the constructor and
 * attached on full rebinds only, while handleClick looks up the navigator when the click happens.
 * The flags live in mDirtyFlags under the binding's monitor and are taken and cleared at the start
 * of each pass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.listeners.BindingClickListener;
import deleteresultscreen.TopUpDeleteContactResultActions;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.myvodafone.utils.imageproxy.BindingAdapterKt;
import topup3.TopUpDeleteContactResult;
import topupdeleteresult.TopUpDeleteContactResultFragment;
import viewadapters.ViewBindingAdapter;

/**
 * Binding of layout fragment_top_up_delete_contact_result: the outcome of deleting a top-up contact
 * (icon, title, description); the button closes the screen through the navigator's MainNavigator.
 */
public class TopUpDeleteContactResultBinding extends ViewDataBinding implements BindingClickListener.ClickHandler {

    // views
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final Button actionButton;
    // variables
    protected TopUpDeleteContactResultActions viewModel;
    protected TopUpDeleteContactResultFragment navigator;

    private final View.OnClickListener actionClickListener;
    // 0x1 the shown result, 0x2 viewModel, 0x4 navigator, 0x8 full rebind
    private long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public TopUpDeleteContactResultBinding(DataBindingComponent bindingComponent, View root) {
        // Five tagged views: index 0 is the NestedScrollView, and 1 to 4 are icon, title,
        // description and button, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private TopUpDeleteContactResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the result LiveData.
        super(bindingComponent, root, 1);
        this.iconImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.descriptionText = (TextView) bindings[3];
        this.actionButton = (Button) bindings[4];
        ((NestedScrollView) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the constructor's full pass has a listener to attach;
        // handleClick never checks its source id 1.
        this.actionClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /** Inflates R.layout.fragment_top_up_delete_contact_result. */
    public static TopUpDeleteContactResultBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_top_up_delete_contact_result, root, attachToRoot);
    }

    public static TopUpDeleteContactResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public TopUpDeleteContactResultActions getViewModel() {
        return viewModel;
    }

    /** The view model whose result is shown. */
    public void setViewModel(@Nullable TopUpDeleteContactResultActions viewModel) {
        // executeBindings reads this field through a local copy, and the 0x2 flag makes the next
        // pass re-read the result and re-register it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public TopUpDeleteContactResultFragment getNavigator() {
        return navigator;
    }

    /** The fragment whose MainNavigator the button uses. */
    public void setNavigator(@Nullable TopUpDeleteContactResultFragment navigator) {
        // Only stored. 0x4 lies outside both flag tests in executeBindings, so a pass started by
        // setNavigator alone writes nothing: 0x4 & 0xB is 0 and 0x4 & 0x8 is 0. The new navigator
        // is used from the next click on.
        this.navigator = navigator;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone enters both branches: the views are rewritten and the listener is attached
            // again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's result; a new value rebinds the views.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Returning true asks ViewDataBinding for a rebind, and the 0x1 flag falls inside
                // the view test of executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock, so a change during the pass raises fresh flags and gets a pass
            // of its own.
            mDirtyFlags = 0;
        }
        TopUpDeleteContactResultActions viewModel = this.viewModel;
        String title = null;
        String description = null;
        String iconSource = null;
        String buttonLabel = null;
        boolean buttonVisible = false;
        // With no view model or no result yet, the texts are cleared and the button is hidden.
        if ((dirtyFlags & (0x3L | 0x8L)) != 0) {
            LiveData<TopUpDeleteContactResult> result = viewModel != null ? viewModel.getResult() : null;
            // Pointing slot 0 at the current LiveData drops the old registration, and a null view
            // model leaves nothing observed. Values arrive only while the binding has a lifecycle
            // owner.
            updateLiveDataRegistration(0, result);
            TopUpDeleteContactResult value = result != null ? result.getValue() : null;
            if (value != null) {
                title = value.getTitle();
                description = value.getDescription();
                iconSource = value.getIconSource();
                buttonLabel = value.getButtonLabel();
                buttonVisible = value.getButtonVisible();
            }
            BindingAdapterKt.src(this.iconImage, iconSource, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.actionButton, buttonLabel);
            ViewBindingAdapter.setVisible(this.actionButton, buttonVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only full rebinds reattach, and they use the same listener instance each time.
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        TopUpDeleteContactResultFragment navigator = this.navigator;
        // A click before a navigator is set is ignored.
        if (navigator != null) {
            navigator.getMainNavigator().refreshContent();
        }
    }
}
