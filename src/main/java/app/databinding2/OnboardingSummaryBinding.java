/*
 * Connects the action button of the onboarding summary screen to its fragment. A click reports the
 * button's label to the onboarding analytics manager and then asks the onboarding view model to
 * continue. The summary texts and images are only located by position or id, and this binding
 * writes nothing into them. setViewModel stores the fragment under bit 0x1, while the click
 * listener is attached only under bit 0x2, and handleClick reads whichever fragment is stored at
 * click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import analytics.OnboardingAnalyticsManager;
import app.listeners.BindingClickListener;
import hu.ixvoza.apps.myvodafone.ui.onboardingsummary.OnboardingSummaryViewModel;
import app.onboarding.OnboardingViewModel;
import hu.ixvoza.apps.myvodafone.R;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public class OnboardingSummaryBinding extends SummaryBinding  implements  BindingClickListener.ClickHandler {

    public OnboardingSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Ten views are collected: the root, the button at position 1, and eight views located
        // through ID_TO_VIEW_INDEX at positions 2 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, ID_TO_VIEW_INDEX));
    }

    private OnboardingSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
         // handleClick ignores the source id, so the 1 given here does not choose the action.
         this.clickListener = new BindingClickListener(this, 1);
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
    public void setViewModel(final onboardingsummary.OnboardingSummaryFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 57 are told, but no view changes, because executeBindings acts
        // only on bit 0x2.
        notifyPropertyChanged(57);
        requestRebind();
    }

    /**
     * Holds the fragment read by handleClick; the field is public, so it can also be assigned
     * directly without setting a dirty bit.
     */
    public onboardingsummary.OnboardingSummaryFragment viewModel;

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(final int sourceId, final View callbackArg_0) {
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no fragment set the click is ignored; with a fragment, each of its three required
        // fields must be set, or a Kotlin uninitialized property exception names the missing one.
        if (viewModelJavaLangObjectNull) {
            final OnboardingAnalyticsManager analyticsManager = viewModel.onboardingAnalyticsManager;
            if (analyticsManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onboardingAnalyticsManager");
                throw null;
            }
            final SummaryBinding summaryBinding = viewModel.binding;
            if (summaryBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // reports the label of the pressed button
            analyticsManager.trackButtonClick(summaryBinding.actionButton.getText().toString());
            // Tracking has already run by this point, so a missing view model leaves the click
            // recorded before the exception is thrown.
            final OnboardingViewModel onboardingViewModel = viewModel.viewModel;
            if (onboardingViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            onboardingViewModel.onContinueClick();
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener: the flags are 0x2 after the constructor,
        // so the first pass sets it, while a later setViewModel leaves 0x1, which this test skips.
        if ((dirtyFlags & 0x2L) != 0) {
                this.actionButton.setOnClickListener(this.clickListener);
        }
    }
    // Listeners
    public final View.OnClickListener clickListener;

    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /**
     * Maps view ids to array positions for mapBindings; none of these views is assigned a value by
     * this binding.
     */
    public static final SparseIntArray ID_TO_VIEW_INDEX = new SparseIntArray();
    static {
        ID_TO_VIEW_INDEX.put(R.id.onboarding_summary__header, 2);
        ID_TO_VIEW_INDEX.put(R.id.onboarding_summary__onboarding_subtitle, 3);
        ID_TO_VIEW_INDEX.put(R.id.onboarding_summary__steps, 4);
        ID_TO_VIEW_INDEX.put(R.id.onboarding_summary__step_consents_label, 5);
        ID_TO_VIEW_INDEX.put(R.id.onboarding_summary__step_permissions_label, 6);
        ID_TO_VIEW_INDEX.put(R.id.onboarding_summary__title, 7);
        ID_TO_VIEW_INDEX.put(R.id.onboarding_summary__subtitle, 8);
        ID_TO_VIEW_INDEX.put(R.id.onboarding_summary__summary_logo, 9);
    }

    /**
     * Inflates R.layout.fragment_onboarding_summary. With attachToRoot false, root only supplies layout params.
     */
    public static OnboardingSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_summary, root, attachToRoot);
    }
}
