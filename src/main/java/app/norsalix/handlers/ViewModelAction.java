/*
 * Lets a view model queue a deferred step as an RxJava Action. The constructor captures the view
 * model, an id or message string, and a kind; run later switches on kind. In the snooze branch,
 * run copies and searches the current retention list, reports the matching entry via
 * snoozeMessage, removes it, and posts the copy back as the new list value.
 */
package app.norsalix.handlers;

import app.myservices2.NorsaLixRetention;
import app.myservices2.TypedItem;
import io.reactivex.functions.Action;
import hu.ixvoza.apps.architecture.viewmodel.BaseViewModel;
import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel;
import hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of two actions chosen by kind: 0 snoozes a retention item in NorsaLixViewModel,
 * any other value posts itemId as a message on OfferDetailsViewModel. target must match kind or
 * the cast throws ClassCastException.
 */
public final class ViewModelAction implements Action {
    /**
     * Selects the branch in run; the constructor takes it as its last argument.
     */
    public final int kind;
    /**
     * Held as Object and cast in run, so its runtime type is only checked when run executes.
     */
    public final Object target;
    public final String itemId;

    public ViewModelAction(BaseViewModel baseViewModel, String str, int i) {
        this.kind = i;
        this.target = baseViewModel;
        this.itemId = str;
    }

    @Override
    public final void run() {
        Object found;
        switch (this.kind) {
            case 0:
                NorsaLixViewModel norsaLixViewModel = (NorsaLixViewModel) this.target;
                String id = this.itemId;
                // Both checks throw if the captured view model or id is null, before any LiveData
                // is touched.
                Intrinsics.checkNotNullParameter(norsaLixViewModel, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                // A null list value makes run return without posting anything.
                List<TypedItem> list = (List) norsaLixViewModel.retentionItems.getValue();
                if (list != null) {
                    // Works on a copy, so the list still held by retentionItems is not changed
                    // before the new value is set.
                    ArrayList newList = new ArrayList<>();
                    newList.addAll(list);
                    // look for the retention item with the given id
                    Iterator it = newList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        TypedItem typedItem = (TypedItem) found;
                        // All three conditions must hold: type 2, a NorsaLixRetention instance,
                        // and an id equal to id. When no entry matches, the loop exits with found
                        // set to null.
                        if (typedItem.getType() == 2 && (typedItem instanceof NorsaLixRetention) && Intrinsics.areEqual(((NorsaLixRetention) typedItem).getId(), id)) {
                            break;
                        }
                    }
                    NorsaLixRetention retentionItem = found instanceof NorsaLixRetention ? (NorsaLixRetention) found : null;
                    if (retentionItem != null) {
                        androidx.lifecycle.MutableLiveData messageData = norsaLixViewModel.snoozeMessage;
                        String prefix = norsaLixViewModel.localizationHelper.getString("my_services_my_plan_retention_snooze_message_label_prefix");
                        Integer num = null;
                        if (retentionItem != null) {
                            num = retentionItem.getSnoozeDays();
                        }
                        String postfix = norsaLixViewModel.localizationHelper.getString("my_services_my_plan_retention_snooze_message_label_postfix");
                        // With prefix "A", a snooze-day count of 7 and postfix "B", the message is
                        // "A7B"; a null count concatenates as the text null.
                        messageData.setValue(prefix + num + postfix);
                        // The message is posted before the shortened list, and remove drops only
                        // the first equal entry.
                        newList.remove(retentionItem);
                        norsaLixViewModel.retentionItems.setValue(newList);
                        return;
                    }
                    return;
                }
                return;
            default:
                OfferDetailsViewModel viewModel = (OfferDetailsViewModel) this.target;
                String message = this.itemId;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Only the view model is null-checked here; itemId is posted unchanged, even if it
                // is null.
                viewModel.messages.setValue(message);
                return;
        }
    }
}
