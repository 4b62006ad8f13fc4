/*
 * Holds the same two mappings as ErrorRetryFunction, with the modes swapped. Mode 0 takes a
 * Flowable of throwables and flatMaps each one through ErrorRetryFunction mode 0; any other mode
 * maps a single Throwable itself. That mapping yields up to four items from the error handler's
 * signal source when the error is transient, and otherwise a Flowable that errors with the same
 * throwable. Under retryWhen, the items request resubscriptions and the error ends retrying.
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

public final class ResultRetryFunction implements Function {

    public final int mode;
    public final ErrorHandler errorUtil;

    public ResultRetryFunction(ErrorHandler errorHandler, int mode) {
        this.mode = mode;
        this.errorUtil = errorHandler;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                ErrorHandler errorHandler = this.errorUtil;
                Flowable stream = (Flowable) obj;
                Intrinsics.checkNotNullParameter(errorHandler, "$globalErrorUtil");
                Intrinsics.checkNotNullParameter(stream, "it");
                // Each error gets its own inner stream, and the merged result stays open until the
                // source and every inner stream have completed.
                return stream.flatMap(new ErrorRetryFunction(errorHandler, 0));
            }
            default: {
                ErrorHandler errorHandler = this.errorUtil;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(errorHandler, "$globalErrorUtil");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Flowable stream;
                if (errorHandler.isTransient(throwable)) {
                    // If the signal source emits twice and never completes, this stream passes
                    // those two items and stays open, ending only at four items or when the source
                    // completes.
                    stream = Observable.wrap(errorHandler.getSignals()).take(4).toFlowable(BackpressureStrategy.BUFFER);
                } else {
                    int bufferSize = Flowable.bufferSize();
                    Callable constantValue = Functions.justCallable(throwable);
                    // On subscription, this stream errors with the incoming throwable.
                    stream = new FlowableError<>(constantValue);
                }
                return stream;
            }
        }
    }
}
