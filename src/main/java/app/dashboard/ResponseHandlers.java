/*
 * Shared RxJava 2 callbacks, one class covering thirty preset instances with `kind` 0 to 29. As a
 * `Consumer`, every kind casts its argument to `Throwable`, passes it to `Logger2.forest.d` and
 * returns normally, so the error goes no further from here. As a `BiFunction`, every kind returns
 * its first argument unchanged and ignores the second, with `kind` choosing only the type the
 * first argument is cast to. Besides `kind` the instances hold no state, so each static instance
 * can be reused by any number of streams.
 */
package app.dashboard;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import hu.ixvoza.apps.models.datapurchase.AllaVoResponse;
import hu.ixvoza.apps.models.menu.Menu;
import hu.ixvoza.apps.myvodafone.ui.myservicesdevicessim.MyServicesDevicesSimViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesextraservices.MyServicesExtraServicesViewModel;
import hu.ixvoza.apps.myvodafone.ui.norsalix.NorsaLixViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesott.MyServicesOTTViewModel;
import hu.ixvoza.apps.myvodafone.ui.myservicesottdetails.MyServicesLandeRioViewModel;
import app.logging.Logger2;

public final class ResponseHandlers implements Consumer, BiFunction {
    /**
     * One shared instance per kind; the field name's number matches the kind passed to the
     * constructor.
     */
    public static final ResponseHandlers responseHandler0 = new ResponseHandlers(0);
    public static final ResponseHandlers responseHandler1 = new ResponseHandlers(1);
    public static final ResponseHandlers responseHandler10 = new ResponseHandlers(10);
    public static final ResponseHandlers responseHandler11 = new ResponseHandlers(11);
    public static final ResponseHandlers responseHandler12 = new ResponseHandlers(12);
    public static final ResponseHandlers responseHandler13 = new ResponseHandlers(13);
    public static final ResponseHandlers responseHandler14 = new ResponseHandlers(14);
    public static final ResponseHandlers responseHandler15 = new ResponseHandlers(15);
    public static final ResponseHandlers responseHandler16 = new ResponseHandlers(16);
    public static final ResponseHandlers responseHandler17 = new ResponseHandlers(17);
    public static final ResponseHandlers responseHandler18 = new ResponseHandlers(18);
    public static final ResponseHandlers responseHandler19 = new ResponseHandlers(19);
    public static final ResponseHandlers responseHandler2 = new ResponseHandlers(2);
    public static final ResponseHandlers responseHandler20 = new ResponseHandlers(20);
    public static final ResponseHandlers responseHandler21 = new ResponseHandlers(21);
    public static final ResponseHandlers responseHandler22 = new ResponseHandlers(22);
    public static final ResponseHandlers responseHandler23 = new ResponseHandlers(23);
    public static final ResponseHandlers responseHandler24 = new ResponseHandlers(24);
    public static final ResponseHandlers responseHandler25 = new ResponseHandlers(25);
    public static final ResponseHandlers responseHandler26 = new ResponseHandlers(26);
    public static final ResponseHandlers responseHandler27 = new ResponseHandlers(27);
    public static final ResponseHandlers responseHandler28 = new ResponseHandlers(28);
    public static final ResponseHandlers responseHandler29 = new ResponseHandlers(29);
    public static final ResponseHandlers responseHandler3 = new ResponseHandlers(3);
    public static final ResponseHandlers responseHandler4 = new ResponseHandlers(4);
    public static final ResponseHandlers responseHandler5 = new ResponseHandlers(5);
    public static final ResponseHandlers responseHandler6 = new ResponseHandlers(6);
    public static final ResponseHandlers responseHandler7 = new ResponseHandlers(7);
    public static final ResponseHandlers responseHandler8 = new ResponseHandlers(8);
    public static final ResponseHandlers responseHandler9 = new ResponseHandlers(9);
    /**
     * Fixed at construction and read by both `apply` and `accept` to pick a branch.
     */
    public final int kind;

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        // Only kinds 1, 18, 20, 22, 24 and 26 have their own branch; all others, including 28 and
        // 29, fall to the default.
        switch (this.kind) {
            case 1:
                // The cast returns the same reference, so the only effect is a type check: a
                // non-`Menu` value throws `ClassCastException` and null passes through.
                Menu response = (Menu) obj;
                return response;
            case 18:
                // A combining step that uses this keeps the `AllaVoResponse` from the first source
                // and drops the second value.
                AllaVoResponse allaVoResponse = (AllaVoResponse) obj;
                return allaVoResponse;
            case 20:
                // As with the other branches, the second argument is never read, so its type does
                // not matter.
                MyServicesDevicesSimViewModel.SimState simStatus = (MyServicesDevicesSimViewModel.SimState) obj;
                return simStatus;
            case 22:
                MyServicesExtraServicesViewModel.ExtraServicesState extraServicesStatus = (MyServicesExtraServicesViewModel.ExtraServicesState) obj;
                return extraServicesStatus;
            case 24:
                // The value comes back untouched; nothing from `obj2` is merged into this plan
                // state.
                NorsaLixViewModel.MyPlanState myPlanStatus = (NorsaLixViewModel.MyPlanState) obj;
                return myPlanStatus;
            case 26:
                MyServicesOTTViewModel.State2 ottStatus = (MyServicesOTTViewModel.State2) obj;
                return ottStatus;
            // Every kind without its own branch ends here, so passing anything but this `State2`
            // (or null) throws `ClassCastException`.
            default:
                MyServicesLandeRioViewModel.State2 landeRioStatus = (MyServicesLandeRioViewModel.State2) obj;
                return landeRioStatus;
        }
    }

    /**
     * Any int is accepted; a kind with no matching branch in a method uses that method's default.
     */
    public ResponseHandlers(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object it) {
        // Every branch does the same thing; the kinds differ only in which instance a caller
        // picked.
        switch (this.kind) {
            case 0: {
                // The argument must be a `Throwable`; any other non-null value throws
                // `ClassCastException` before anything is logged.
                Throwable error = (Throwable) it;
                // Returning normally after this call means the consumer itself raises nothing
                // further.
                Logger2.forest.d(error);
                return;
            }
            case 2: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 3: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 4: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 5: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 6: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 7: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 8: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 9: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 10: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 11: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 12: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 13: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 14: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 15: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 16: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 17: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            // Odd kinds 19 to 27 have explicit error branches, while the even kinds 18 to 26 are
            // handled by `apply`.
            case 19: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 21: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 23: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 25: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            case 27: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
            // Kinds 1, 18, 20, 22, 24, 26, 28 and 29 land here, with the same cast and log as the
            // explicit branches.
            default: {
                Throwable error = (Throwable) it;
                Logger2.forest.d(error);
                return;
            }
        }
    }
}
