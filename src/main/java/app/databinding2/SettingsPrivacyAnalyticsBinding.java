/*
 * Binds the privacy analytics settings screen. The advanced switch shows the AdvancedSwitch value
 * from the view model's state LiveData, and its warning link opens a screen through the handler
 * fragment's navigator. Setters and LiveData changes set bits in pendingFlags. executeBindings
 * re-reads and re-observes the LiveData only when the view model, the LiveData or a full refresh
 * is pending. Navigation runs at click time through onBindingInvoke, so it uses whichever handler
 * is set then.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.settings.analytics.PrivacyAnalyticsFragment;
import app.settings.analytics.PrivacyAnalyticsState;
import app.databinding.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;
import hu.ixvoza.apps.myvodafone.R;
import hu.ixvoza.apps.widget.advancedswitch.AdvancedSwitchView;
import kotlin.jvm.functions.Function0;
import app.main.MainNavigator2;
import kotlin.Unit;
import ui.switches.AdvancedSwitch;

public class SettingsPrivacyAnalyticsBinding extends AdvancedSwitchBinding2 implements NavigationClickListener.Listener {
    /**
     * Created once in the constructor, so executeBindings attaches it only on a full refresh.
     */
    public final Function0 warningLinkListener;
    /**
     * Bits: 1 state LiveData changed, 2 handler set, 4 view model set, 8 full refresh.
     */
    public long pendingFlags = -1L;
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    public SettingsPrivacyAnalyticsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, VIEW_ID_TO_INDEX));
    }

    private SettingsPrivacyAnalyticsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objMapBindings) {
        // Slots: 0 root, 1 switch, 2 separator. One observed local field holds the state LiveData.
        super(dataBindingComponent, view, 1, (AdvancedSwitchView) objMapBindings[1], (View) objMapBindings[2]);
        ((ConstraintLayout) objMapBindings[0]).setTag(null);
        this.advancedSwitch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        warningLinkListener = new NavigationClickListener(this, 1);
        invalidateAll();
    }

    static {
        VIEW_ID_TO_INDEX.put(R.id.settings_privacy_analytics__separator, 2);
    }

    /**
     * Needs a handler; with none set, the click does nothing. The title comes from the fragment's
     * own view model, not the one bound here. An unset navigator or fragment view model makes
     * Intrinsics throw UninitializedPropertyAccessException, so the following throw is never
     * reached. The id argument is not used.
     */
    private Unit onNavigateInternal(int i10) {
        final PrivacyAnalyticsFragment privacyAnalyticsFragment = handler;
        final boolean z10 = privacyAnalyticsFragment != null;
        if (z10) {
            MainNavigator2 mainNavigator = privacyAnalyticsFragment.appNavigator;
            if (mainNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
                throw null;
            }
            PrivacyAnalyticsState fragmentViewModel = privacyAnalyticsFragment.viewModel;
            if (fragmentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            MainNavigator2.NavigatorDefaults.showWithDefaults(mainNavigator, (String) fragmentViewModel.getTitleLiveData().getValue(), false, false, false, 14, null);
        }
        return null;
    }

    @Override
    public boolean onFieldChange(int i10, Object obj, int i11) {
        if (i10 != 0) {
            return false;
        }
        return onChangeStateLiveData((LiveData) obj, i11);
    }

    private boolean onChangeStateLiveData(LiveData liveData, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 1L;
        }
        return true;
    }

    @Override
    public final Unit onBindingInvoke(int i10) {
        return onNavigateInternal(i10);
    }

    @Override
    public void executeBindings() {
        long j10;
        AdvancedSwitch value;
        synchronized (this) {
            j10 = pendingFlags;
            pendingFlags = 0L;
        }
        final PrivacyAnalyticsState privacyAnalyticsState = viewModel;
        // Mask 13 is 1 | 4 | 8 and leaves out bit 2, because the handler is only read at click
        // time. Example: setHandler alone gives flags 2; both 2 & 13 and 2 & 8 are 0, so the pass
        // binds nothing.
        long j11 = j10 & 13;
        if (j11 != 0) {
            LiveData<AdvancedSwitch> stateLiveData = privacyAnalyticsState != null ? privacyAnalyticsState.getStateLiveData() : null;
            // Registering under field id 0 replaces the LiveData observed before, so a new view
            // model's state drives the switch from then on. A null LiveData passes null to
            // setAdvancedSwitch.
            updateLiveDataRegistration(0, stateLiveData);
            value = stateLiveData != null ? stateLiveData.getValue() : null;
        } else {
            value = null;
        }
        if (j11 != 0) {
            this.advancedSwitch.setAdvancedSwitch(value);
        }
        if ((j10 & 8) != 0) {
            this.advancedSwitch.setWarningLinkClickListener(this.warningLinkListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(PrivacyAnalyticsFragment privacyAnalyticsFragment) {
        this.handler = privacyAnalyticsFragment;
        synchronized (this) {
            this.pendingFlags |= 2L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public void setViewModel(PrivacyAnalyticsState privacyAnalyticsState) {
        this.viewModel = privacyAnalyticsState;
        synchronized (this) {
            this.pendingFlags |= 4L;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }
}
