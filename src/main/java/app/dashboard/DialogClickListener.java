/*
 * Serves four kinds of dialog button in one class. Kind 0 tracks a share event for a dashboard
 * action and opens its primary deep link, 1 opens the redirect link of a version-check result, 2
 * opens a given link from the main activity, and any other kind opens a NormeTorFragment's
 * add-new-card deep link. Owner and payload are held as Object and cast on each click, so they
 * must match the kind: a DashboardFragment with an EioItem, a MainActivity with a
 * VersionCheckResult, a MainActivity with a String, or a NormeTorFragment with a String. Any other
 * pairing makes the click fail with ClassCastException.
 */
package app.dashboard;

import android.content.DialogInterface;

import hu.ixvoza.apps.models.dashboard.EligibilityInfo;
import hu.ixvoza.apps.myvodafone.ui.main.MainActivity;
import app.analytics4.AnalyticsTracker;
import app.auth.VersionCheckService;
import app.main.MainNavigator2;
import app.payment4.NormeTorFragment;
import kotlin.jvm.internal.Intrinsics;
import app.dashboard.eio.EioItem;

public final class DialogClickListener implements DialogInterface.OnClickListener {

  /**
   * The screen whose navigator is used: a DashboardFragment, MainActivity or NormeTorFragment,
   * depending on kind.
   */
  public final Object owner;

  /**
   * The click's data: an EioItem, a VersionCheckResult or a link string, depending on kind.
   */
  public final Object payload;
  public final int kind;

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (this.kind) {
      case 0: {
        DashboardFragment fragment = (DashboardFragment) this.owner;
        EioItem action = (EioItem) this.payload;
        // Reading the static field makes sure the class is initialized.
        int classInit = DashboardFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        AnalyticsTracker tracker = fragment.getDashboardAnalyticsManager();
        String id = action.id;
        String label = action.label;
        // The three reads mirror ActionClickListener but use the action's primary label and deep
        // link instead of the alternative ones.
        EligibilityViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        EligibilityInfo info = (EligibilityInfo) viewModel.getEligibilityInfo().getValue();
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
        tracker.trackShare(id, label, eligibilityType, availabilityPeriod, info2 == null ? null : info2.getTariffName());
        MainNavigator2.NavigatorDefaults.showWithDefaults$default(fragment.getMainNavigator(), action.deepLink, false, false, false, 14, null);
        return;
      }
      case 1: {
        MainActivity activity = (MainActivity) this.owner;
        VersionCheckService.VersionCheckResult result = (VersionCheckService.VersionCheckResult) this.payload;
        int classInit = MainActivity.CLASS_INIT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "$versionCheckResult");
        // Kinds 1 and 2 and the default dismiss before navigating; kind 0 makes no dismiss call of
        // its own.
        dialogInterface.dismiss();
        MainNavigator2.NavigatorDefaults.showWithDefaults$default(activity.getNavigator(), result.redirectLink, false, false, false, 14, null);
        return;
      }
      case 2: {
        MainActivity activity = (MainActivity) this.owner;
        // Only the owner is null-checked here; a null link is passed on as it is.
        String link = (String) this.payload;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();
        MainNavigator2.NavigatorDefaults.showWithDefaults$default(activity.getNavigator(), link, false, false, false, 14, null);
        return;
      }
      default: {
        NormeTorFragment fragment = (NormeTorFragment) this.owner;
        String addNewCardDeepLink = (String) this.payload;
        int classInit = NormeTorFragment.CLASS_INIT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(addNewCardDeepLink, "$addNewCardDeepLink");
        dialogInterface.dismiss();
        MainNavigator2.NavigatorDefaults.showWithDefaults$default(fragment.getMainNavigator(), addNewCardDeepLink, false, false, false, 14, null);
        return;
      }
    }
  }

  /**
   * kind is not range-checked, so any value other than 0, 1 or 2 takes the NormeTorFragment
   * branch.
   */
  public DialogClickListener(Object owner, Object payload, int kind ) {
    this.kind = kind;
    this.owner = owner;
    this.payload = payload;
  }

}
