/*
 * Routes a view click to one of ten behaviours, chosen by the integer kind fixed at construction,
 * using two untyped references captured with it. Most kinds cast owner to a view holder and pass
 * target, or something read from it, to one of that holder's callbacks. Kinds 1 and 4 act on a
 * fragment instead: they record analytics, then either build and show a dialog or open a link
 * through the main navigator. The listener holds no mutable state of its own, but kind 1 writes
 * the dashboard fragment's dialog field.
 */
package app.holders;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import settings.payment.NormeTorBankcard;
import app.cards.BankcardViewHolder;
import hu.ixvoza.apps.models.dashboard.EligibilityInfo;
import hu.ixvoza.apps.models.dashboard.TopActionType;
import hu.ixvoza.apps.myvodafone.R;
import app.myservices.retention.RetentionAction;
import app.midevio.holders.TopButtonViewHolder;
import bills.BillsDiscountNotificationAction;
import lanvano.LanvaNoFragment;
import app.calbevia.LanvaNoAction;
import kotlin.jvm.internal.Intrinsics;
import qg.DevicesViewHolder;
import settings.personalinfo.SettingsPersonalInformationCardAction;
import kotlin.jvm.functions.Function1;
import settings.consents.viewholder.ConsentItemViewHolder;
import app.dashboard.DashboardFragment;
import app.dashboard.DashboardViewModelContract;
import app.dashboard.DialogActionListener;
import app.dashboard.DialogClickListener;
import app.dashboard.DialogDismissListener;
import app.analytics4.AnalyticsTracker;
import app.analytics4.CalbeViaAnalyticsManager;
import app.dashboard.row.SecondaryRow;
import app.dashboard.row.TwoColumnRow;
import app.dashboard.eio.EioItem;
import app.main.MainNavigator2;
import dashboard.viewholders.ActionRowViewHolder;
import dashboard.viewholders.ButtonRowViewHolder;
import app.main.MainNavigator;
import app.myservices2.PlanAction;
import app.holder.ProgressViewHolder;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 * Static field reads whose values go unused initialize the owning class.
 */
public final class ActionClickListener
  implements View.OnClickListener
{
  /**
   * Selects the branch in onClick; values 0 to 8 have their own branch, and any other value takes
   * the consent branch.
   */
  public final int kind;
  /**
   * First captured reference: usually the view holder or fragment, but for kind 3 it is the click
   * callback, so its type depends on kind.
   */
  public final Object owner;
  /**
   * Second captured reference: usually the action or data passed on, but for kind 2 it is the
   * callback and for kind 3 the holder.
   */
  public final Object target;
  
  /**
   * The caller must pair kind with an owner and target of the types that kind's branch casts to,
   * or onClick fails with a ClassCastException.
   */
  public ActionClickListener(Object owner, Object target, int kind)
  {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view)
  {
    int currentKind = this.kind;
    int trueValue = 1;
    String tariffName = null;
    // Only kind 1 assigns this, so the kind 3 branch passes null when its holder has no row.
    Object fallback = null;
    switch (currentKind)
    {
    case 0: 
      {
        ActionViewHolder holder = (ActionViewHolder)this.owner;
        BillsDiscountNotificationAction action = (BillsDiscountNotificationAction)this.target;
        // Each branch checks its captured references first, so a null fails here before any
        // callback runs.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        holder.getOnActionClick().invoke(action);
        return;
      }
    case 1: 
      {
        DashboardFragment fragment = (DashboardFragment)this.owner;
        EioItem topAction = (EioItem)this.target;
        int initFlag = DashboardFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(topAction, "$topAction");
        AnalyticsTracker analyticsManager = fragment.getDashboardAnalyticsManager();
        String name = topAction.label;
        DashboardViewModelContract viewModel = fragment.viewModel;
        // viewModel is a late-initialised field; the helper throws if it was never set, so the
        // click fails before any tracking.
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // Eligibility data is read from the live value once per field; a null value leaves that
        // field null, and tracking still runs. Example: with no eligibility loaded, every argument
        // after the label is null.
        EligibilityInfo info = (EligibilityInfo)viewModel.getEligibilityInfo().getValue();
        String eligibilityType = info == null ? null : info.getEligibilityType();
        DashboardViewModelContract viewModel2 = fragment.viewModel;
        if (viewModel2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        EligibilityInfo info2 = (EligibilityInfo)viewModel2.getEligibilityInfo().getValue();
        String availabilityPeriod = info2 == null ? null : info2.getTariffAvailabilityPeriod();
        DashboardViewModelContract viewModel3 = fragment.viewModel;
        if (viewModel3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        EligibilityInfo info3 = (EligibilityInfo)viewModel3.getEligibilityInfo().getValue();
        if (info3 != null) {
          tariffName = info3.getTariffName();
          fallback = tariffName;
        }
        // Tracking happens before the type check, so every kind 1 click is recorded, even when no
        // dialog or navigation follows.
        analyticsManager.trackConversion(name, eligibilityType, availabilityPeriod, tariffName);
        TopActionType type = topAction.type;
        // Only DIALOG builds a dialog; every other type opens the action's link.
        switch (type)
        {
        case DIALOG: 
          {
            // A DIALOG action with showDialog false, or a fragment without a context, ends the
            // click here without opening the link either.
            if (!topAction.showDialog) {
              break;
            }
            Context context = fragment.getContext();
            if (context == null) {
              break;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            String dialogTitle = topAction.dialogTitle;
            builder.setTitle(dialogTitle);
            builder.setMessage(topAction.dialogMessage);
            builder.setPositiveButton(topAction.positiveButtonText, new DialogClickListener(fragment, topAction, 0));
            String negativeText = topAction.negativeButtonText;
            DialogActionListener negativeListener = new DialogActionListener(fragment, topAction, 0);
            builder.setNegativeButton(negativeText, negativeListener);
            // The new dialog replaces whatever dialog the fragment held before.
            fragment.dialog = builder.create();
            // checks whether neither button text is set
            Object[] buttonTexts = { topAction.positiveButtonText, topAction.negativeButtonText };
            // Example: a positive "OK" with a null negative stops at the first entry with allNull
            // 0; two nulls run past index 2 and set allNull to 1.
            int index = 0;
            int allNull;
            while (true) {
              if (index >= 2) {
                allNull = 1;
                break;
              }
              Object text = buttonTexts[index];
              index++;
              if ((text == null ? 1 : 0) == 0) {
                allNull = 0;
                break;
              }
            }
            // With no button text at all, the fallback label is attached to the negative slot (-2)
            // with the shared DialogDismissListener.
            if (allNull != 0) {
              AlertDialog dialog = fragment.dialog;
              if (dialog != null) {
                String fallbackText = fragment.getString(R.string.dashboard_top_actions_dialog_fallback_button);
                DialogDismissListener dismissListener = DialogDismissListener.INSTANCE;
                dialog.setButton(-2, fallbackText, dismissListener);
              }
            }
            Dialog shownDialog = fragment.dialog;
            // Shows the dialog only when it exists and is not already showing, and the fragment
            // is neither being removed nor detached, which blocks a second show on repeated clicks.
            if ((shownDialog == null || shownDialog.isShowing() ? 0 : trueValue) != 0 && !fragment.isRemoving() && !fragment.isDetached()) {
              AlertDialog dialogToShow = fragment.dialog;
              if (dialogToShow == null) {
                break;
              }
              // The buttons are read only after show(), once the dialog's views exist; -1, -2 and
              // -3 are the positive, negative and neutral slots, and each loses its all-caps
              // styling.
              dialogToShow.show();
              dialogToShow.getButton(-1).setAllCaps(false);
              dialogToShow.getButton(-2).setAllCaps(false);
              dialogToShow.getButton(-3).setAllCaps(false);
            }
            break;
          }
        default: 
          // Opens the action's link with the three boolean options off.
          MainNavigator.NavigatorDefaults.showWithDefaults$default(fragment.getMainNavigator(), topAction.link, false, false, false, 14, null);
          break;
        }
        return;
      }
    case 2: 
      {
        ActionRowViewHolder holder = (ActionRowViewHolder)this.owner;
        Function1 clickListener = (Function1)this.target;
        int initFlag = ActionRowViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        SecondaryRow row = holder.getItem();
        // No row means no callback at all, while a row without tertiary tiles still calls back
        // with null. Example: tiles [A, B] pass A, and an empty list passes null.
        if (row != null) {
          if (!row.getTertiaryTiles().isEmpty()) {
            clickListener.invoke(row.getTertiaryTiles().get(0));
          } else {
            clickListener.invoke(null);
          }
        }
        return;
      }
    case 3: 
      {
        Function1 clickListener = (Function1)this.owner;
        ButtonRowViewHolder holder = (ButtonRowViewHolder)this.target;
        int initFlag = ButtonRowViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        TwoColumnRow row = holder.getItem();
        // Unlike kind 2, a missing row still invokes the callback, with null.
        clickListener.invoke(row != null ? row.getSecondTertiaryTile() : fallback);
        return;
      }
    case 4: 
      {
        LanvaNoFragment fragment = (LanvaNoFragment)this.owner;
        LanvaNoAction action = (LanvaNoAction)this.target;
        int initFlag = LanvaNoFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Analytics is recorded before navigation, so an uninitialised navigator fails after the
        // click has already been tracked.
        CalbeViaAnalyticsManager analyticsManager = fragment.calbeViaAnalyticsManager;
        if (analyticsManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("calbeViaAnalyticsManager");
          throw null;
        }
        analyticsManager.trackActionClick(action.title);
        MainNavigator2 mainNavigator = fragment.navigator;
        if (mainNavigator == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
          throw null;
        }
        MainNavigator.NavigatorDefaults.showWithDefaults$default(mainNavigator, action.getLink(), false, false, false, 14, null);
        return;
      }
    case 5: 
      {
        DevicesViewHolder holder = (DevicesViewHolder)this.owner;
        String supportLink = (String)this.target;
        int initFlag = DevicesViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(supportLink, "$supportLink");
        // The captured support link is forwarded unchanged to the holder's action callback.
        holder.getOnActionClick().invoke(supportLink);
        return;
      }
    case 6: 
      {
        ProgressViewHolder holder = (ProgressViewHolder)this.owner;
        PlanAction action = (PlanAction)this.target;
        int initFlag = ProgressViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        holder.actionClickListener.invoke(action);
        return;
      }
    case 7: 
      {
        TopButtonViewHolder holder = (TopButtonViewHolder)this.owner;
        RetentionAction action = (RetentionAction)this.target;
        int initFlag = TopButtonViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        holder.actionClickListener.invoke(action);
        return;
      }
    case 8: 
      {
        BankcardViewHolder holder = (BankcardViewHolder)this.owner;
        NormeTorBankcard bankcard = (NormeTorBankcard)this.target;
        int initFlag = BankcardViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(bankcard, "$normeTorBankcard");
        // Forwards the card's delete link; selecting the card is handled in ItemClickListener kind 10.
        holder.getDeleteCardOnClickListener().invoke(bankcard.getDeleteLink());
        return;
      }
    default: 
      {
        // Also handles any kind above 8 or below 0.
        ConsentItemViewHolder holder = (ConsentItemViewHolder)this.owner;
        SettingsPersonalInformationCardAction action = (SettingsPersonalInformationCardAction)this.target;
        int initFlag = ConsentItemViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        // The consent listener takes the link and id, not the action object.
        holder.getClickListener().invoke(action.getLink(), action.getId());
        return;
      }
    }
  }
}
