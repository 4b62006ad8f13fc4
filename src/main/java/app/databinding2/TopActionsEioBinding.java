/*
 * Binds the dashboard's top action row. A greeting and an error message come from two LiveData
 * values of the DashboardViewModelContract, and tapping the icon opens the main navigator through
 * the presenter. Each LiveData is registered as an observed local field, so a new value comes back
 * through onFieldChange, sets its own dirty bit and refreshes only its own text. The bits are 0x1
 * greeting, 0x2 error, 0x4 presenter, 0x8 view model and 0x10 initial bind. No mask tests the
 * presenter bit; the presenter is read only at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dashboard.DashboardFragment;
import app.dashboard.DashboardViewModelContract;
import app.main.MainNavigator2;
import hu.ixvoza.apps.myvodafone.R;

public class TopActionsEioBinding extends LinearContentBinding implements BindingClickListener.ClickHandler {

    /**
     * The container goes into slot 4 by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 1 : greeting, 2 : error message, 4 : presenter, 8 : viewModel, 16 : initial bind
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback5;
    // The base's views under this binding's names: bindings[2], [1] and [3].
    private final TextView errorText = titleView;
    private final ImageView actionIcon = iconView;
    private final TextView greetingText = subtitleView;

    static {
        sViewsWithIds.put(R.id.dashboard_eio__top_actions_container, 4);
    }

    public TopActionsEioBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, 1 the icon, 2 the error text, 3 the greeting and 4
        // the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TopActionsEioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives observer slots 0 (greeting) and 1 (error), matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2, (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[4]);
        errorText.setTag(null);
        actionIcon.setTag(null);
        greetingText.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback5 = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void handleClick(int _viewId, View _view) {
        DashboardFragment presenter = mPresenter;
        // With a null presenter the click does nothing.
        if (presenter != null) {
            MainNavigator2.showWithDefaults(presenter.getMainNavigator(), null, false, false, false, 14, null);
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
        DashboardViewModelContract viewModel = mViewModel;
        // viewModel.getErrorMessage().getValue()
        String viewModelGetErrorMessage = null;
        // viewModel.getGreeting().getValue()
        String viewModelGetGreeting = null;

        // 0x1b is the union of the two inner masks. The greeting mask 0x19 is initial 0x10, view
        // model 0x8 and greeting 0x1; the error mask 0x1a is 0x10, 0x8 and 0x2.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<String> viewModelGreeting = null;
                if (viewModel != null) {
                    // read viewModel.greeting
                    viewModelGreeting = viewModel.getGreeting();
                }
                // Registers the current LiveData in slot 0 even when it is null, which drops the
                // old registration when the view model or its LiveData changes. LiveData is only
                // observed once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelGreeting);

                if (viewModelGreeting != null) {
                    // read viewModel.greeting.getValue()
                    viewModelGetGreeting = viewModelGreeting.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<String> viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                // Slot 1 is handled the same way for the error message LiveData.
                updateLiveDataRegistration(1, viewModelErrorMessage);

                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelGetErrorMessage = viewModelErrorMessage.getValue();
                }
            }
        }
        // For example, a new error value arrives as onFieldChange(1, ..., 0) and sets the flags to
        // 0x2. 0x1a matches and 0x19 does not, so only errorText is updated and the greeting is
        // left as it is.
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, viewModelGetErrorMessage);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The listener is attached on the initial pass only.
            this.actionIcon.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.greetingText, viewModelGetGreeting);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial bit 0x10 is in both masks, so the next pass reads and registers both
            // LiveData values again.
            mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Any other local field id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelGetGreeting((LiveData<String>) observable, fieldId);
        case 1 :
            return onChangeViewModelGetErrorMessage((LiveData<String>) observable, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeViewModelGetGreeting(LiveData<String> ViewModelGetGreeting, int fieldId) {
        // Returning true after setting the bit tells the library to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetErrorMessage(LiveData<String> ViewModelGetErrorMessage, int fieldId) {
        // Same as the greeting handler, but for bit 0x2 and the error text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(DashboardFragment presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // No executeBindings mask tests 0x4; the click handler uses the new presenter
            // directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setViewModel(DashboardViewModelContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in both inner masks, so a new view model makes both LiveData values be
            // fetched and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }
}
