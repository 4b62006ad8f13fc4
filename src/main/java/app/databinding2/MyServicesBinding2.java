/*
 * Binds a header that shows either the current subscription's name and address or a fallback
 * address. The values come from four LiveData of a PermissionPresenter, and an action button calls
 * its onSwitchUserClicked. executeBindings registers each LiveData in slots 0 to 3. When one
 * emits, onFieldChange sets its bit and the next pass updates only the matching view. The
 * hasSubscription value chooses what is shown: the title, which holds the fallback address, is
 * visible when that value is not true, while the subtitle and description receive the value
 * itself. A new view model (bit 0x10) and invalidateAll (bit 0x20) are in every mask, so both
 * re-read all four values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import ui.myservices.PermissionPresenter;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.activeboldtablayout.ActiveBoldTabLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewadapters.ViewBindingAdapter;

public class MyServicesBinding2 extends HeaderMyServicesBinding implements BindingClickListener.ClickHandler {

    /**
     * Places the barrier, separator and tab layout, which have no binding expressions, at slots 5
     * to 7.
     */
    public static final SparseIntArray VIEW_IDS;
    public final View.OnClickListener onClickListener;
    /**
     * Bits 0x01 subscription address, 0x02 subscription name, 0x04 hasSubscription, 0x08 fallback
     * address, 0x10 view model and 0x20 full rebind.
     */
    public long dirtyFlags;

    public MyServicesBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_IDS));
    }

    private MyServicesBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The 4 after view is the count of observed fields, one for each LiveData slot used below.
        super(bindingComponent, view, 4, (TextView) views[3], (Barrier) views[5], (TextView) views[2], (TextView) views[1], (View) views[6], (Button) views[4], (ActiveBoldTabLayout) views[7]);
        this.dirtyFlags = -1L;


        ((ConstraintLayout) views[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.my_services__content_barrier, 5);
        VIEW_IDS.put(R.id.my_services__separator, 6);
        VIEW_IDS.put(R.id.my_services__tabs, 7);
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {

        PermissionPresenter viewModel = this.viewModel;
        // Without a view model the click is ignored.
        boolean presenterNotNull = viewModel != null;
        if (presenterNotNull) {
            viewModel.onSwitchUserClicked();
        }
    }

    @Override
    public void executeBindings() {
        Boolean viewModelLiveDataIsOutageVisible;
        boolean viewModelLiveDataIsOutageVisibleReplaceNullWithFalseViewModelLiveDataIsOutageVisibleK;
        String viewModelLiveDataDescription;
        String viewModelLiveDataTitle;
        long dirtyFlags;
        String subtitle;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PermissionPresenter viewModel = this.viewModel;
        viewModelLiveDataDescription = null;
        viewModelLiveDataTitle = null;
        viewModelLiveDataIsOutageVisible = null;
        viewModelLiveDataIsOutageVisibleReplaceNullWithFalseViewModelLiveDataIsOutageVisibleK = false;
        subtitle = null;
        // Example: after setViewModel the flags are 0x10, which matches all four inner masks
        // (0x31, 0x32, 0x34, 0x38). An emission of the subscription name alone sets 0x02, so only
        // the subtitle text is refreshed.
        if ((0x003FL & dirtyFlags) != 0) {


            if ((dirtyFlags & 0x0031L) != 0) {
                LiveData<String> descriptionData = (viewModel != null ? viewModel.getSubscriptionAddress() : null);
                updateLiveDataRegistration(0, descriptionData);

                if (descriptionData != null) {
                    viewModelLiveDataDescription = descriptionData.getValue();
                }
            }
            if ((dirtyFlags & 0x0032L) != 0) {
                LiveData<String> subtitleData = (viewModel != null ? viewModel.getSubscriptionName() : null);
                updateLiveDataRegistration(1, subtitleData);

                if (subtitleData != null) {
                    subtitle = subtitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x0034L) != 0) {
                LiveData<Boolean> dataViewModelIsOutageVisible = (viewModel != null ? viewModel.getHasSubscription() : null);
                updateLiveDataRegistration(2, dataViewModelIsOutageVisible);

                if (dataViewModelIsOutageVisible != null) {
                    viewModelLiveDataIsOutageVisible = dataViewModelIsOutageVisible.getValue();
                }
                // A null or false hasSubscription shows the title: null unboxes to false, and the
                // negation turns it into true.
                viewModelLiveDataIsOutageVisibleReplaceNullWithFalseViewModelLiveDataIsOutageVisibleK = !ViewDataBinding.safeUnbox(viewModelLiveDataIsOutageVisible);
            }
            if ((dirtyFlags & 0x0038L) != 0) {
                LiveData<String> titleData = (viewModel != null ? viewModel.getFallbackAddress() : null);
                updateLiveDataRegistration(3, titleData);

                if (titleData != null) {
                    viewModelLiveDataTitle = titleData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x0038L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelLiveDataTitle);
        }
        if ((dirtyFlags & 0x0034L) != 0) {
            ViewBindingAdapter.setVisible(this.titleText, viewModelLiveDataIsOutageVisibleReplaceNullWithFalseViewModelLiveDataIsOutageVisibleK);
            // The subtitle and description get the boxed value, which may be null, unlike the
            // title's plain boolean.
            ViewBindingAdapter.setVisible(this.subtitleText, viewModelLiveDataIsOutageVisible);
            ViewBindingAdapter.setVisible(this.descriptionText, viewModelLiveDataIsOutageVisible);
        }
        if ((0x0032L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((0x0031L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelLiveDataDescription);
        }
        // Only the full pass attaches the click listener.
        if ((0x0020L & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public void setViewModel(PermissionPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in all four masks, so every LiveData is re-registered against the new
            // view model.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(76);
        requestRebind();

    }


    @Override
    public void invalidateAll() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            this.dirtyFlags = 0x0020L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        //noinspection PointlessBooleanExpression,SimplifiableIfStatement
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int fieldChangeId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 address, 1 name, 2
        // hasSubscription, 3 fallback address. Returning true asks the base for a rebind.
        switch (fieldId) {
            case 0:
                return onFieldLiveDataDescription((LiveData<String>) obj, fieldChangeId);
            case 1:
                return onFieldLiveDataSubtitle((LiveData<String>) obj, fieldChangeId);
            case 2:
                return onFieldLiveDataIsOutageVisible((LiveData<Boolean>) obj, fieldChangeId);
            case 3:
                return onFieldLiveDataTitle((LiveData<String>) obj, fieldChangeId);
            default:
        }
        return false;
    }

    private boolean onFieldLiveDataDescription(androidx.lifecycle.LiveData<String> liveData, int fieldId) {
        boolean refreshRequired = true;
        // Only a change id of 0 marks the bit and returns true. Any other id requests nothing, and
        // the other three helpers follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0001L;
            }
        } else
            refreshRequired = false;
        return refreshRequired;
    }

    private boolean onFieldLiveDataIsOutageVisible(LiveData<Boolean> liveData, int fieldId) {
        boolean refreshRequired = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0004L;
            }
        } else
            refreshRequired = false;
        return refreshRequired;
    }

    private boolean onFieldLiveDataSubtitle(LiveData<String> liveData, int fieldId) {
        boolean refreshRequired = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0002L;
            }
        } else
            refreshRequired = false;
        return refreshRequired;
    }

    private boolean onFieldLiveDataTitle(LiveData<String> liveData, int fieldId) {
        boolean refreshRequired = true;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x0008L;
            }
        } else
            refreshRequired = false;
        return refreshRequired;
    }

}
