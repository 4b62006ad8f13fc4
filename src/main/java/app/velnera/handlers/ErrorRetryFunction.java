/*
 * Turns errors into a retry-signal stream shaped for RxJava's retryWhen, where each emitted item
 * requests a resubscription and an error ends retrying. Mode 0 maps one Throwable: if the error
 * handler calls it transient, the result is the first four items of the handler's signal source,
 * and otherwise it is a Flowable that fails with that same throwable. Any other mode takes the
 * whole Flowable of throwables and flatMaps each one through ResultRetryFunction mode 1, which
 * applies the same per-error mapping.
 */
package app.velnera.handlers;

import io.reactivex.functions.Function;
import app.error.ErrorHandler;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.internal.operators.flowable.FlowableError;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import java.util.concurrent.Callable;

public final class ErrorRetryFunction implements Function {

    public final int mode;
    public final ErrorHandler errorUtil;

    public ErrorRetryFunction(ErrorHandler errorHandler, int mode) {
        this.mode = mode;
        this.errorUtil = errorHandler;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                ErrorHandler errorHandler = this.errorUtil;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(errorHandler, "$globalErrorUtil");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Flowable stream;
                if (errorHandler.isTransient(throwable)) {
                    // take(4) caps each transient error at four signals: if getSignals emits six
                    // times, the first four pass and this inner stream completes. BUFFER queues
                    // signals the subscriber has not yet requested instead of dropping them.
                    stream = Observable.wrap(errorHandler.getSignals()).take(4).toFlowable(BackpressureStrategy.BUFFER);
                } else {
                    int bufferSize = Flowable.bufferSize();
                    Callable constantValue = Functions.justCallable(throwable);
                    // Each subscriber gets onError with the very throwable that came in, so the
                    // original error reaches downstream.
                    stream = new FlowableError<>(constantValue);
                }
                return stream;
            }
            default: {
                ErrorHandler errorHandler = this.errorUtil;
                Flowable stream = (Flowable) obj;
                Intrinsics.checkNotNullParameter(errorHandler, "$globalErrorUtil");
                Intrinsics.checkNotNullParameter(stream, "it");
                // flatMap merges the inner streams, so signals produced for several errors can
                // interleave.
                return stream.flatMap(new ResultRetryFunction(errorHandler, 1));
            }
        }
    }
}
