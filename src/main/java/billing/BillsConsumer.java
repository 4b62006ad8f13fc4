/*
 * An RxJava consumer that acts on the view model according to the index given at construction.
 * Index 0 treats the value as a Throwable, logs it, and pushes the Empty view state into the
 * balance subject. Any other index treats the value as a List and sets it as the items value.
 */
package billing;

import hu.ixvoza.apps.myvodafone.ui.bills.BillsViewModel;
import hu.ixvoza.apps.myvodafone.ui.bills.BillsViewModel.ViewState;

import java.util.List;

import logging.Logger;

public final class BillsConsumer implements io.reactivex.functions.Consumer {
    public final int index;
    public final BillsViewModel viewModel;

    public BillsConsumer(BillsViewModel billsViewModel, int i) {
        this.index = i;
        this.viewModel = billsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast depends on the index, so each instance must only receive the value type its
        // index expects.
        switch (this.index) {
            case 0:
                BillsViewModel billsViewModel = this.viewModel;
                Throwable th = (Throwable) obj;
                Logger.INSTANCE.error(th);
                billsViewModel.balanceSubject.onNext(ViewState.Empty.INSTANCE);
                return;
            default:
                BillsViewModel billsViewModel2 = this.viewModel;
                List list = (List) obj;
                billsViewModel2.items.setValue(list);
                return;
        }
    }
}
