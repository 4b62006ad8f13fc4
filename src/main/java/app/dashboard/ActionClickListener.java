/*
 * Handles a dialog button for a dashboard action's alternative choice. It records a share event
 * with the action's id and alternative label, plus three details of the fragment's current
 * eligibility info, then opens the action's alternative deep link through the fragment's main
 * navigator. The fragment's viewModel must already be set when the click arrives; otherwise an
 * UninitializedPropertyAccessException is thrown before anything is tracked or opened.
 */
package app.dashboard;

import android.content.DialogInterface;

import hu.ixvoza.apps.models.dashboard.EligibilityInfo;
import app.analytics4.AnalyticsTracker;
import app.main.MainNavigator2;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.eio.EioItem;

public final class ActionClickListener implements DialogInterface.OnClickListener {
  public final DashboardFragment fragment;
  public final EioItem action;

  public ActionClickListener(DashboardFragment dashboardFragment, EioItem eioItem) {
    this.fragment = dashboardFragment;
    this.action = eioItem;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    DashboardFragment fragment = this.fragment;
    EioItem action = this.action;
    // Reading the static field makes sure the class is initialized.
    int classInit = DashboardFragment.CLASS_INIT;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(action, "$action");
    AnalyticsTracker tracker = fragment.getDashboardAnalyticsManager();
    String id = action.id;
    String alternativeLabel = action.alternativeLabel;
    EligibilityViewModel viewModel = fragment.viewModel;
    // The same check runs before each of the three reads, so each one fails the same way if
    // viewModel is unset. The throw null is never reached because the call before it throws.
    if (viewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    EligibilityInfo info = (EligibilityInfo) viewModel.getEligibilityInfo().getValue();
    // Missing eligibility info leaves the type, period and tariff name null rather than failing
    // the click.
    String eligibilityType = info == null ? null : info.getEligibilityType();
    EligibilityViewModel viewModel1 = fragment.viewModel;
    if (viewModel1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    EligibilityInfo info1 = (EligibilityInfo) viewModel1.getEligibilityInfo().getValue();
    String availabilityPeriod = info1 == null ? null : info1.getTariffAvailabilityPeriod();
    EligibilityViewModel viewModel2 = fragment.viewModel;
    if (viewModel2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    EligibilityInfo info2 = (EligibilityInfo) viewModel2.getEligibilityInfo().getValue();
    tracker.trackShare(id, alternativeLabel, eligibilityType, availabilityPeriod, info2 == null ? null : info2.getTariffName());
    MainNavigator2.NavigatorDefaults.showWithDefaults$default(fragment.getMainNavigator(), action.alternativeDeepLink, false, false, false, 14, null);
  }
}
