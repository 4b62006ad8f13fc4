/*
 * Shared RxJava callbacks selected by an integer kind. As a Consumer, it logs the Throwable it
 * receives; as a BiFunction, it merges two stream values. Most apply kinds return the first value
 * and only check the second, a Unit trigger, so a state or response is re-emitted whenever the
 * trigger fires. Kinds without their own apply case build a Pair of subscriptions state and
 * contacts list. The constants hold nothing but their kind, and a kind used with the other method
 * lands in that method's default branch, whose casts may not fit.
 */
package app.main;

import app.logging.Logger2;
import app.tariff.TariffActionResolver;
import hu.ixvoza.apps.models.payment.PaymentMethodOperationResponse;
import hu.ixvoza.apps.models.product.TariffProductOperationResponse;
import hu.ixvoza.apps.myvodafone.ui.myservicescustomizetariffdetails.ZenroRioDetailsViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesdevices.MyServicesDevicesViewModel;
import hu.ixvoza.apps.myvodafone.ui.offerdetails.OfferDetailsViewModel;
import hu.ixvoza.apps.myvodafone.ui.quarira.QuariRaViewModel;
import hu.ixvoza.apps.myvodafone.ui.settingsconsents.SettingsConsentsViewModel;
import hu.ixvoza.apps.myvodafone.ui.subscriptions.SubscriptionsViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import tariff.ProductDetailsRepository;
import util.optional.Optional;

import java.util.List;

public final class MenuMapper implements Consumer, BiFunction
{
    /**
     * Selects the branch in both accept and apply. It is set once per instance, so one instance
     * always behaves the same.
     */
    public final int kind;

    /**
     * Kinds with their own logging case in accept are 0, 1, 2, 3, 5, 8, 9, 13, 15, 16, 18, 20, 21,
     * 23, 24, 25 and 26. Sharing one constant per kind works because instances keep no other
     * state.
     */
    public static final MenuMapper ERROR_LOGGER_0 = new MenuMapper(0);
    public static final MenuMapper ERROR_LOGGER_1 = new MenuMapper(1);
    public static final MenuMapper ERROR_LOGGER_2 = new MenuMapper(2);
    public static final MenuMapper ERROR_LOGGER_3 = new MenuMapper(3);
    /**
     * Pass-through kinds in apply return their first argument after checking that both arguments
     * are non-null.
     */
    public static final MenuMapper IDENTITY_STATUS_4 = new MenuMapper(4);
    public static final MenuMapper ERROR_LOGGER_5 = new MenuMapper(5);
    public static final MenuMapper IDENTITY_OPERATION_6 = new MenuMapper(6);

    public static final MenuMapper IDENTITY_STATUS_7 = new MenuMapper(7);

    public static final MenuMapper ERROR_LOGGER_8 = new MenuMapper(8);
    public static final MenuMapper ERROR_LOGGER_9 = new MenuMapper(9);
    public static final MenuMapper IDENTITY_OPERATION_10 = new MenuMapper(10);
    public static final MenuMapper IDENTITY_RESPONSE_11 = new MenuMapper(11);
    public static final MenuMapper IDENTITY_STATUS_12 = new MenuMapper(12);

    public static final MenuMapper ERROR_LOGGER_13 = new MenuMapper(13);
    public static final MenuMapper IDENTITY_STATUS_14 = new MenuMapper(14);

    public static final MenuMapper ERROR_LOGGER_15 = new MenuMapper(15);
    public static final MenuMapper ERROR_LOGGER_16 = new MenuMapper(16);
    public static final MenuMapper IDENTITY_RESPONSE_17 = new MenuMapper(17);

    public static final MenuMapper ERROR_LOGGER_18 = new MenuMapper(18);
    public static final MenuMapper IDENTITY_STATUS_19 = new MenuMapper(19);

    public static final MenuMapper ERROR_LOGGER_20 = new MenuMapper(20);
    public static final MenuMapper ERROR_LOGGER_21 = new MenuMapper(21);
    public static final MenuMapper IDENTITY_RESPONSE_22 = new MenuMapper(22);

    public static final MenuMapper ERROR_LOGGER_23 = new MenuMapper(23);
    public static final MenuMapper ERROR_LOGGER_24 = new MenuMapper(24);
    public static final MenuMapper ERROR_LOGGER_25 = new MenuMapper(25);
    public static final MenuMapper ERROR_LOGGER_26 = new MenuMapper(26);
    public static final MenuMapper IDENTITY_RESPONSE_27 = new MenuMapper(27);
    /**
     * Kinds 28 and 29 have no case of their own in either method. In apply, both reach the default
     * branch that pairs subscriptions with contacts; in accept, both would log a Throwable.
     */
    public static final MenuMapper COMBINE_28 = new MenuMapper(28);
    public static final MenuMapper FALLBACK_29 = new MenuMapper(29);

    /**
     * Any int is accepted; values without a matching case fall to each method's default branch.
     */
    public MenuMapper(int kind)
    {
        this.kind = kind;
    }

    /**
     * Logs the value as a Throwable through Logger2.forest and does not rethrow, so the error ends
     * here. Every kind, including those handled in apply, takes a logging branch, since default
     * shares the case 0 body.
     */
    @Override
    public void accept(Object value)
    {
        // Each branch casts the incoming value, so a value that is not a Throwable fails with
        // ClassCastException.
        Throwable throwable;
        switch(kind)
        {
            // Because default sits with case 0, kinds 4, 6, 7, 10, 11, 12, 14, 17, 19, 22 and 27
            // to 29 also log here.
            default:
            case 0:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 1:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 2:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 3:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 5:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 8:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 9:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 13:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 15:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 16:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 18:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 20:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 21:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 23:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 24:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 25:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
            case 26:
            {
                throwable = (Throwable) value;
                Logger2.forest.log(throwable);
                return;
            }
        }
    }

    /**
     * Returns either the first argument alone or a Pair of both. Example: kind 22 with a
     * PaymentMethodOperationResponse r and a Unit returns r, while kind 28 with state s and
     * contacts list c returns Pair(s, c).
     */
    @Override
    public Object apply(Object first, Object second)
    {
        switch (kind)
        {
            // Reached by kinds 28 and 29 and by every logging kind. It is the only branch whose
            // second argument is data rather than a Unit, and both values go into the Pair in
            // argument order.
            default:
            {
                SubscriptionsViewModel.SubscriptionsState subscriptionsResponse = (SubscriptionsViewModel.SubscriptionsState) first;
                List contacts = (List) second;
                // Either null check throws before the Pair is built, so a null from either source
                // turns into a stream error.
                Intrinsics.checkNotNullParameter(subscriptionsResponse, "subscriptionsResponse");
                Intrinsics.checkNotNullParameter(contacts, "contacts");
                return new Pair(subscriptionsResponse, contacts);
            }
            // The Unit second argument only sets when the subscriptions state is emitted again;
            // beyond its null check, its value is ignored.
            case 27:
            {
                SubscriptionsViewModel.SubscriptionsState subscriptionsResponse = (SubscriptionsViewModel.SubscriptionsState) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(subscriptionsResponse, "subscriptionsResponse");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return subscriptionsResponse;
            }
            case 22:
            {
                PaymentMethodOperationResponse response = (PaymentMethodOperationResponse) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return response;
            }
            case 19:
            {
                SettingsConsentsViewModel.ConsentsState status = (SettingsConsentsViewModel.ConsentsState) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return status;
            }
            // Kind 17 forwards the Optional itself, empty or not; only a null Optional reference
            // is rejected.
            case 17:
            {
                Optional response = (Optional) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(response, "response");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return response;
            }
            case 14:
            {
                QuariRaViewModel.DiscountState status = (QuariRaViewModel.DiscountState) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return status;
            }
            case 12:
            {
                OfferDetailsViewModel.Event status = (OfferDetailsViewModel.Event) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return status;
            }
            // A null first argument is reported under the name "tariffOperationResponse" rather
            // than "response".
            case 11:
            {
                TariffProductOperationResponse response = (TariffProductOperationResponse) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(response, "tariffOperationResponse");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return response;
            }
            // Kinds 6 and 10 return an operation object rather than a state, so the pending
            // operation is re-emitted each time the trigger fires.
            case 10:
            {
                TariffActionResolver.TariffAction operation = (TariffActionResolver.TariffAction) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(operation, "operation");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return operation;
            }
            case 7:
            {
                MyServicesDevicesViewModel.ViewState status = (MyServicesDevicesViewModel.ViewState) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return status;
            }
            case 6:
            {
                ProductDetailsRepository.ProductAction operation = (ProductDetailsRepository.ProductAction) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(operation, "operation");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return operation;
            }
            // Like every pass-through branch, no conversion is done, so the returned object is the
            // same reference that came in.
            case 4:
            {
                ZenroRioDetailsViewModel.TariffDetailsState status = (ZenroRioDetailsViewModel.TariffDetailsState) first;
                Unit unit = (Unit) second;
                Intrinsics.checkNotNullParameter(status, "status");
                Intrinsics.checkNotNullParameter(unit, "$noName_1");
                return status;
            }
        }
    }
}
