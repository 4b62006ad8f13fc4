/*
 * Dispatches a click to one of twelve behaviours, picked by the kind fixed at construction, using
 * two captured references whose types depend on that kind. Most kinds forward an action, link or
 * tile to a callback held by a view holder. Kinds 3 and 6 work through a fragment's view model or
 * navigator instead. Kind 9 alone has a state rule: it changes the selected value on a settings
 * item and reports the change only when the value differs. The listener itself is immutable.
 */
package app.holders;

import android.view.View;

import settings.payment.NormeTorBankcard;
import settings.payment.NormeTorRecurringPaymentCard;
import app.cards.AccountViewHolder;
import app.cards.BankcardViewHolder;
import app.dalvinex.DalviNexFragment;
import app.dalvinex.DalviNexViewModelContract;
import myservices.MyServicesDalviNexAction;
import app.ui.callbacks.MyServicesLandeRioFragment;
import app.ui.callbacks.LandeRioViewModelContract;
import app.discount.QuariRaAction;
import landerio.LandeRioAction;
import ui.discountdetails.ClickableViewHolder;
import app.myservices.retention.RetentionAction;
import kotlin.Unit;
import app.midevio.holders.BottomButtonViewHolder;
import bills.BillsSwitchAccountAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import settings.consents.SettingsConsentsItem;
import viewholders.SettingsItemViewHolder;
import app.analytics4.MyServicesAnalyticsManager;
import app.dashboard.row.SecondaryRow;
import app.dashboard.row.TwoColumnRow;
import dashboard.viewholders.ActionRowViewHolder;
import dashboard.viewholders.ButtonRowViewHolder;
import app.main.MainNavigator;
import app.myservices2.PlanAction;
import app.holder.DataDetailsViewHolder;
import app.holder.ProgressViewHolder;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 * Static field reads whose values go unused initialize the owning class.
 */
public final class ItemClickListener
  implements View.OnClickListener
{
  /**
   * Values 0 to 10 have their own branch; any other value takes the recurring-payment branch.
   */
  public final int kind;
  /**
   * Usually the holder or fragment; for kinds 1 and 2 it is the callback, and for kind 9 the
   * selected string.
   */
  public final Object owner;
  /**
   * Usually the action or card; for kinds 1, 2 and 9 it is the view holder.
   */
  public final Object target;
  
  public ItemClickListener(Object owner, Object target, int kind)
  {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view)
  {
    int currentKind = this.kind;
    // Never reassigned, so kinds 1, 2 and 9 compare against or pass null when the holder's item is
    // missing.
    Object fallback = null;
    switch (currentKind)
    {
    case 0: 
      {
        SwitchAccountViewHolder holder = (SwitchAccountViewHolder)this.owner;
        BillsSwitchAccountAction action = (BillsSwitchAccountAction)this.target;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        // Only the action's link is forwarded, not the action itself.
        holder.getOnSwitchAccountActionClick().invoke(action.getLink());
        return;
      }
    case 1: 
      {
        Function1 clickListener = (Function1)this.owner;
        ActionRowViewHolder holder = (ActionRowViewHolder)this.target;
        int initFlag = ActionRowViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        SecondaryRow row = holder.getItem();
        // Passes the row's secondary tile; with no row, the callback still runs with null.
        clickListener.invoke(row != null ? row.getSecondaryTile() : fallback);
        return;
      }
    case 2: 
      {
        Function1 clickListener = (Function1)this.owner;
        ButtonRowViewHolder holder = (ButtonRowViewHolder)this.target;
        int initFlag = ButtonRowViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        TwoColumnRow row = holder.getItem();
        // Passes the first tertiary tile, the counterpart of ActionClickListener kind 3, which
        // passes the second.
        clickListener.invoke(row != null ? row.getFirstTertiaryTile() : fallback);
        return;
      }
    case 3: 
      {
        DalviNexFragment fragment = (DalviNexFragment)this.owner;
        MyServicesDalviNexAction action = (MyServicesDalviNexAction)this.target;
        int initFlag = DalviNexFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        DalviNexViewModelContract viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // The view model decides what the action does; this branch only checks that the view model
        // was initialised.
        viewModel.onActionClicked(action);
        return;
      }
    case 4: 
      {
        DataDetailsViewHolder holder = (DataDetailsViewHolder)this.owner;
        PlanAction action = (PlanAction)this.target;
        int initFlag = DataDetailsViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        holder.actionClickListener.invoke(action);
        return;
      }
    case 5: 
      {
        ProgressViewHolder holder = (ProgressViewHolder)this.owner;
        PlanAction action = (PlanAction)this.target;
        int initFlag = ProgressViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.actionClickListener.invoke(action);
        return;
      }
    case 6: 
      {
        MyServicesLandeRioFragment fragment = (MyServicesLandeRioFragment)this.owner;
        LandeRioAction action = (LandeRioAction)this.target;
        int initFlag = MyServicesLandeRioFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        MainNavigator mainNavigator = fragment.mainNavigator;
        if (mainNavigator == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mainNavigator");
          throw null;
        }
        // Navigation runs before the analytics fields are checked, so an uninitialised manager or
        // view model throws after the link has been opened.
        MainNavigator.NavigatorDefaults.showWithDefaults$default(mainNavigator, action.link, false, false, false, 14, null);
        MyServicesAnalyticsManager analyticsManager = fragment.myServicesAnalyticsManager;
        if (analyticsManager == null) {
          Intrinsics.throwUninitializedPropertyAccessException("myServicesAnalyticsManager");
          throw null;
        }
        LandeRioViewModelContract viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // Records the screen title's current value, which is null if none has been set, together
        // with the action title.
        analyticsManager.addHeader((String)viewModel.getTitle().getValue(), action.title);
        return;
      }
    case 7: 
      {
        BottomButtonViewHolder holder = (BottomButtonViewHolder)this.owner;
        RetentionAction action = (RetentionAction)this.target;
        int initFlag = BottomButtonViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        holder.actionClickListener.invoke(action);
        return;
      }
    case 8: 
      {
        ClickableViewHolder holder = (ClickableViewHolder)this.owner;
        QuariRaAction action = (QuariRaAction)this.target;
        int initFlag = ClickableViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.actionClickListener.invoke(action);
        return;
      }
    case 9: 
      {
        String value = (String)this.owner;
        SettingsItemViewHolder editor = (SettingsItemViewHolder)this.target;
        int initFlag = SettingsItemViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(value, "$value");
        Intrinsics.checkNotNullParameter(editor, "this$0");
        SettingsConsentsItem item = editor.item;
        // Only a value different from the current selection acts. With no item, the comparison is
        // against null, so any non-null value acts. Example: with "A" selected, a click on "B"
        // reports and stores "B"; clicking "B" again does nothing.
        if (!Intrinsics.areEqual(value, item != null ? item.getSelectedValue() : fallback)) {
          Function2<Integer, String, Unit> callback = editor.callback;
          SettingsConsentsItem currentItem = editor.item;
          // The item's hashCode serves as the integer key, or 0 when the item is null; the
          // callback runs before the item is updated.
          callback.invoke(currentItem != null ? currentItem.hashCode() : 0, value);
          SettingsConsentsItem itemToUpdate = editor.item;
          if (itemToUpdate != null) {
            itemToUpdate.setSelectedValue(value);
          }
        }
        return;
      }
    case 10: 
      {
        BankcardViewHolder holder = (BankcardViewHolder)this.owner;
        NormeTorBankcard bankcard = (NormeTorBankcard)this.target;
        int initFlag = BankcardViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(bankcard, "$normeTorBankcard");
        // Passes the modify link and the card name, as the bound action button does.
        holder.getBankcardSelectedListener().invoke(bankcard.getModifyLink(), bankcard.getName());
        return;
      }
    default: 
      {
        AccountViewHolder holder = (AccountViewHolder)this.owner;
        NormeTorRecurringPaymentCard card = (NormeTorRecurringPaymentCard)this.target;
        int initFlag = AccountViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(card, "$recurringPaymentCard");
        // Only the card's modify link is forwarded.
        holder.getChangeRecurringPaymentLimitOnClickListener().invoke(card.getModifyLink());
        return;
      }
    }
  }
}
