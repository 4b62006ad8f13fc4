/*
 * Groups thirteen stateless callbacks into one class, with one shared static instance for each
 * kind from 0 to 12. Each instance implements Consumer, the one-argument Function and BiFunction,
 * and kind picks the branch inside whichever method is called. accept logs a throwable. The
 * one-argument apply wraps a payment method or an error into an Optional, or a list into
 * GaltaRexItems. The two-argument apply either keeps a state while discarding a Unit, or pairs an
 * error with a count. Calling a method with an instance whose kind has no branch there runs that
 * method's default branch.
 */
package app.ui.callbacks2;

import hu.ixvoza.apps.models.payment.PaymentMethodInfo;
import hu.ixvoza.apps.myvodafone.ui.galtarex.GaltaRexItems;
import hu.ixvoza.apps.myvodafone.ui.galtarex.GaltaRexViewModel;

import java.util.List;

public final class GaltaRexCallbacks implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.BiFunction {
  /**
   * The names describe intended use only: accept logs for every kind, and both apply methods
   * choose their branch by kind alone.
   */
  public static final GaltaRexCallbacks logErrorPrimary = new GaltaRexCallbacks(0);
  public static final GaltaRexCallbacks logErrorSecondary = new GaltaRexCallbacks(1);
  public static final GaltaRexCallbacks wrapPaymentMethod = new GaltaRexCallbacks(2);
  public static final GaltaRexCallbacks logErrorTertiary = new GaltaRexCallbacks(3);
  public static final GaltaRexCallbacks logErrorQuaternary = new GaltaRexCallbacks(4);
  public static final GaltaRexCallbacks logErrorQuinary = new GaltaRexCallbacks(5);
  /**
   * Kind 6 turns any throwable into Optional.Absent, so a failure can be carried on as an absent
   * value rather than as an error.
   */
  public static final GaltaRexCallbacks mapErrorToFailure = new GaltaRexCallbacks(6);
  /**
   * Kind 7 has no branch of its own in apply; it takes the default branch and wraps a list in
   * GaltaRexItems.
   */
  public static final GaltaRexCallbacks toGaltaRex = new GaltaRexCallbacks(7);
  public static final GaltaRexCallbacks selectStatus = new GaltaRexCallbacks(8);
  public static final GaltaRexCallbacks logErrorSenary = new GaltaRexCallbacks(9);
  public static final GaltaRexCallbacks logErrorSeptenary = new GaltaRexCallbacks(10);
  /**
   * Kinds 11 and 12 both reach the default branch of the two-argument apply and build the same
   * Pair of throwable and count.
   */
  public static final GaltaRexCallbacks pairErrorWithCount = new GaltaRexCallbacks(11);
  public static final GaltaRexCallbacks pairErrorWithCountAlt = new GaltaRexCallbacks(12);

  /** Selects which callback this instance performs. */
  public final int kind;

  public GaltaRexCallbacks(int kind) {
    this.kind = kind;
  }

  @Override
  public Object apply(Object obj) {
    // Any kind other than 2 or 6 casts its input to a List here, so calling apply() with another kind
    // and a non-list input throws ClassCastException.
    switch (kind) {
      case 2:
        {
          PaymentMethodInfo paymentMethodInfo = (PaymentMethodInfo) obj;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentMethodInfo, "it");
          // The non-null payment method is wrapped as Present; kind 6 below gives the matching
          // Absent.
          return new util.optional.Optional.Present<>(paymentMethodInfo);
        }
      case 6:
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return util.optional.Optional.Absent.INSTANCE;
      default:
        {
          List list = (List) obj;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
          return new GaltaRexItems(list);
        }
    }
  }

  @Override
  public Object apply(Object obj, Object obj2) {
    switch (kind) {
      case 8:
        {
          GaltaRexViewModel.State state2 = (GaltaRexViewModel.State) obj;
          kotlin.Unit unit = (kotlin.Unit) obj2;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state2, "status");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "$noName_1");
          // The Unit argument is only checked for null and then discarded, so the result is the
          // status unchanged and the second source adds no data.
          return state2;
        }
      default:
        {
          Throwable throwable = (Throwable) obj;
          Integer integer = (Integer) obj2;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(integer, "count");
          // Example: a throwable with count 2 yields Pair(throwable, 2), in that order.
          return new kotlin.Pair<>(throwable, integer);
        }
    }
  }

  @Override
  public void accept(Object obj) {
    // Every branch, the default included, casts the input to Throwable and logs it at debug level
    // without rethrowing; a non-Throwable input throws ClassCastException.
    switch (kind) {
      case 0:
        {
          Throwable throwable = (Throwable) obj;
          timber.log.Timber.d(throwable);
          return;
        }
      case 1:
        {
          Throwable throwable = (Throwable) obj;
          timber.log.Timber.d(throwable);
          return;
        }
      case 3:
        {
          Throwable throwable = (Throwable) obj;
          timber.log.Timber.d(throwable);
          return;
        }
      case 4:
        {
          Throwable throwable = (Throwable) obj;
          timber.log.Timber.d(throwable);
          return;
        }
      case 5:
        {
          Throwable throwable = (Throwable) obj;
          timber.log.Timber.d(throwable);
          return;
        }
      case 9:
        {
          Throwable throwable = (Throwable) obj;
          timber.log.Timber.d(throwable);
          return;
        }
      case 10:
        {
          Throwable throwable = (Throwable) obj;
          timber.log.Timber.d(throwable);
          return;
        }
      default:
        {
          Throwable throwable = (Throwable) obj;
          timber.log.Timber.d(throwable);
          return;
        }
    }
  }
}
