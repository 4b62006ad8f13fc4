/*
 * Packs several small RxJava callbacks into one class, and the constructor's kind number picks the
 * branch inside apply and accept. The single-argument apply ignores kind and wraps a payment
 * method in a present Optional. The two-argument apply either passes a zipped pair through or
 * turns a top-up balance plus fetched history into a screen state. accept logs a throwable at
 * error or debug level.
 */
package app.topup.viewmodel;

import hu.ixvoza.apps.models.payment.PaymentMethodInfo;
import hu.ixvoza.apps.models.topup.TopUp;
import hu.ixvoza.apps.models.topup.TopUpBalance;
import hu.ixvoza.apps.myvodafone.ui.galtarex.GaltaRexItems;
import hu.ixvoza.apps.myvodafone.ui.galtarex.GaltaRexViewModel;

import kotlin.jvm.internal.Intrinsics;

import util.optional.Optional;

import java.util.List;

public final class ResultMapper implements io.reactivex.functions.BiFunction, io.reactivex.functions.Consumer, io.reactivex.functions.Function {
    public static final ResultMapper zipResult = new ResultMapper(0);
    public static final ResultMapper fetchPaymentMethods = new ResultMapper(1);
    public static final ResultMapper fetchError = new ResultMapper(2);
    public static final ResultMapper fetchFailure = new ResultMapper(3);
    public static final ResultMapper fetchEmpty = new ResultMapper(4);
    public static final ResultMapper fetchDefault = new ResultMapper(5);
    public static final ResultMapper fetchTopUps = new ResultMapper(6);

    /**
     * This is fixed per shared instance. Only 0 in the two-argument apply and 1 in accept select
     * their own branch; every other value takes the default branch.
     */
    public final int kind;

    public ResultMapper(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object t) {
        PaymentMethodInfo it = (PaymentMethodInfo) t;
        Intrinsics.checkNotNullParameter(it, "it");
        return new Optional.Present<>(it);
    }

    @Override
    public Object apply(Object t, Object t2) {
        switch (this.kind) {
            case 0: {
                kotlin.Pair pair = (kotlin.Pair) t;
                kotlin.Unit unit = (kotlin.Unit) t2;
                Intrinsics.checkNotNullParameter(pair, "zippedResult");
                // The second zipped value only signals completion, so it is checked and dropped
                // and the pair is returned unchanged.
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return pair;
            }
            default:
                TopUpBalance topUpBalance = (TopUpBalance) t;
                GaltaRexItems galtaRexItems = (GaltaRexItems) t2;
                Intrinsics.checkNotNullParameter(topUpBalance, "topUpBalance");
                Intrinsics.checkNotNullParameter(galtaRexItems, "getTopUpsResult");
                List<TopUp> list = galtaRexItems.getHistory();
                // A null history gives a partial-error state that still carries the balance, and
                // an empty list gives an empty state. A three-item history, for example, gives a
                // loaded state holding those three top-ups.
                return list == null ? new GaltaRexViewModel.State.PartialErrorState(topUpBalance) :
                    list.isEmpty() ? new GaltaRexViewModel.State.EmptyState(topUpBalance) :
                        new GaltaRexViewModel.State.LoadedState(topUpBalance, galtaRexItems.getHistory());
        }
    }

    @Override
    public void accept(Object t) {
        switch (this.kind) {
            case 1:
                timber.log.Timber.e((Throwable) t, "Fetching payment methods failed");
                break;
            default:
                timber.log.Timber.d((Throwable) t);
                break;
        }
    }
}
