/*
 * Handles clicks for eight behaviours, selected by the kind given at construction, each reading a
 * captured owner and target of kind-specific types. Kinds 0, 3, 4, 5 and the default forward data
 * from the target to a callback on a view holder. Kind 1 picks a tile from the holder's current
 * row. Kinds 2 and 6 hand the action to a fragment's view model and throw if that view model was
 * never set. Instances carry no mutable state.
 */
package app.holders;

import android.view.View;

import settings.payment.NormeTorButtonSection;
import app.cards.AddNewCardViewHolder;
import app.viewmodel.ViewModelContract;
import app.viewmodel.ViewModelFragment;
import app.norsalix.handlers.ViewModelAction;
import bills.BillsDiscountNotification;
import offer.details.OfferDetailsFragment;
import offer.details.OfferDetailsActions;
import deviceitems.ServiceDeviceItem;
import app.offer.details.OfferDetailsAction;
import kotlin.jvm.internal.Intrinsics;
import qg.DevicesViewHolder;
import kotlin.jvm.functions.Function1;
import app.dashboard.row.SecondaryRow;
import dashboard.viewholders.ActionRowViewHolder;
import app.myservices2.NorsaLixNotificationAction;
import app.myservices2.PlanAction;
import app.holder.ProgressViewHolder;
import app.holder.RetentionViewHolder;

/**
 * Click listener shared by several screens; {@code kind} selects the action.
 * Static field reads whose values go unused initialize the owning class.
 */
public final class MultiClickListener
  implements View.OnClickListener
{
  /**
   * Values 0 to 6 have their own branch; any other value takes the add-new-card branch.
   */
  public final int kind;
  /**
   * For every kind here, owner is the holder or fragment; target holds the notification, callback,
   * action or section.
   */
  public final Object owner;
  public final Object target;
  
  public MultiClickListener(Object owner, Object target, int kind)
  {
    this.kind = kind;
    this.owner = owner;
    this.target = target;
  }
  
  @Override
  public final void onClick(View view)
  {
    switch (kind)
    {
    case 0: 
      {
        ActionViewHolder holder = (ActionViewHolder)this.owner;
        BillsDiscountNotification notification = (BillsDiscountNotification)this.target;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(notification, "$notification");
        // Passes the notification's id with its snooze action, the two-argument counterpart of
        // ActionClickListener kind 0.
        holder.getOnSnoozeActionClick().invoke(notification.getId(), notification.getSnoozeAction());
        return;
      }
    case 1: 
      {
        ActionRowViewHolder holder = (ActionRowViewHolder)this.owner;
        Function1 clickListener = (Function1)this.target;
        int initFlag = ActionRowViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        SecondaryRow row = holder.getItem();
        // Picks the second tertiary tile, where ActionClickListener kind 2 takes the first.
        // Example: tiles [A] give null, and [A, B] give B. No row means no callback.
        if (row != null) {
          if (row.getTertiaryTiles().size() > 1) {
            clickListener.invoke(row.getTertiaryTiles().get(1));
          } else {
            clickListener.invoke(null);
          }
        }
        return;
      }
    case 2: 
      {
        ViewModelFragment fragment = (ViewModelFragment)this.owner;
        ViewModelAction action = (ViewModelAction)this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        ViewModelContract viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // Only initialisation is checked here; the view model decides what the action does.
        viewModel.onActionClicked(action);
        return;
      }
    case 3: 
      {
        DevicesViewHolder holder = (DevicesViewHolder)this.owner;
        ServiceDeviceItem action = (ServiceDeviceItem)this.target;
        int initFlag = DevicesViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        holder.actionClickListener.invoke(action);
        return;
      }
    case 4: 
      {
        RetentionViewHolder holder = (RetentionViewHolder)this.owner;
        NorsaLixNotificationAction action = (NorsaLixNotificationAction)this.target;
        int initFlag = RetentionViewHolder.INIT_FLAG;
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
        Intrinsics.checkNotNullParameter(action, "$action");
        holder.actionClickListener.invoke(action);
        return;
      }
    case 6: 
      {
        OfferDetailsFragment fragment = (OfferDetailsFragment)this.owner;
        OfferDetailsAction action = (OfferDetailsAction)this.target;
        int initFlag = OfferDetailsFragment.INIT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        OfferDetailsActions viewModel = fragment.viewModel;
        if (viewModel == null) {
          Intrinsics.throwUninitializedPropertyAccessException("viewModel");
          throw null;
        }
        // Hands the action to the view model as the chosen action button rather than running it
        // here.
        viewModel.setActionButton(action);
        return;
      }
    default: 
      {
        AddNewCardViewHolder holder = (AddNewCardViewHolder)this.owner;
        NormeTorButtonSection section = (NormeTorButtonSection)this.target;
        int initFlag = AddNewCardViewHolder.INIT_FLAG;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(section, "$normeTorButtonSection");
        // Only the section's link is forwarded.
        holder.getAddNewCardOnClickListener().invoke(section.getLink());
        return;
      }
    }
  }
}
