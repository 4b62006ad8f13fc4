/*
 * Abstract data-binding base for a layout holding one AdvancedSwitchView. It exposes that switch
 * and two bindable variables, a fragment handler and a state view model. Getters read the
 * protected fields directly. The setters are abstract, so the concrete binding can also mark its
 * dirty flags and schedule a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.analytics.PrivacyAnalyticsFragment;
import app.settings.analytics.PrivacyAnalyticsState;
import hu.ixvoza.apps.widget.advancedswitch.AdvancedSwitchView;

public abstract class AdvancedSwitchBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    protected PrivacyAnalyticsFragment handler;
    protected PrivacyAnalyticsState viewModel;
    public final AdvancedSwitchView advancedSwitch;

    public AdvancedSwitchBinding2(Object obj, View view, int i10, AdvancedSwitchView advancedSwitchView, View view2) {
        super(obj, view, i10);
        this.advancedSwitch = advancedSwitchView;
    }

    public PrivacyAnalyticsFragment getHandler() {
        return handler;
    }

    public abstract void setHandler(PrivacyAnalyticsFragment privacyAnalyticsFragment);

    public PrivacyAnalyticsState getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PrivacyAnalyticsState privacyAnalyticsState);
}
