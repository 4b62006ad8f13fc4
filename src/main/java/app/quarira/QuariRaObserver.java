/*
 * Consumer for a QuariRaViewModel whose kind picks its role. Kind 0 wraps fetched DiscountInfo
 * into a Discount state on the view model's stateSubject. Kind 1 logs a Throwable and emits
 * NoDiscount. Any other kind hands a finished item list to itemsLiveData.
 */
package app.quarira;

import io.reactivex.functions.Consumer;

import hu.ixvoza.apps.models.product.DiscountInfo;
import hu.ixvoza.apps.myvodafone.ui.quarira.QuariRaViewModel;

import java.util.List;

import app.logging.Logger2;

import streams.ValueStream;

public final class QuariRaObserver implements Consumer {
    /**
     * 0 for fetched info, 1 for errors, any other value for item lists.
     */
    public final int kind;
    public final QuariRaViewModel viewModel;

    public QuariRaObserver(QuariRaViewModel quariRaViewModel, int i) {
        this.kind = i;
        this.viewModel = quariRaViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                QuariRaViewModel quariRaViewModel = this.viewModel;
                DiscountInfo discountInfo = (DiscountInfo) obj;
                ValueStream<QuariRaViewModel.DiscountState> stateStream = quariRaViewModel.stateSubject;
                stateStream.emit(new QuariRaViewModel.DiscountState.Discount(discountInfo));
                return;
            case 1:
                QuariRaViewModel viewModelOnError = this.viewModel;
                Throwable exception = (Throwable) obj;
                Logger2.LogTree logger2 = Logger2.forest;
                logger2.d(exception);
                // A failure becomes NoDiscount, which QuariRaMapper.apply maps to the view model's
                // error items.
                viewModelOnError.stateSubject.emit(QuariRaViewModel.DiscountState.NoDiscount.INSTANCE);
                return;
            default:
                QuariRaViewModel viewModelForItems = this.viewModel;
                List list = (List) obj;
                // Receives the list built by QuariRaMapper.map.
                viewModelForItems.itemsLiveData.update(list);
                return;
        }
    }
}
