package app.velnera.handlers;

import io.reactivex.functions.Function;
import app.error.ErrorHandler;
import operators.ErrorStream;
import kotlin.jvm.internal.Intrinsics;
import streams.Stream;
import support.FunctionUtils;

/**
 * Mirror of ResultRetryFunction with the modes swapped: mode 0 decides per error, other modes map
 * a stream.
 */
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
                Stream stream;
                if (errorHandler.isTransient(throwable)) {
                    // At most 4 signals are taken, so a transient error triggers at most four
                    // retries.
                    stream = errorHandler.getSignals().take(4);
                } else {
                    int bufferSize = Stream.bufferSize;
                    FunctionUtils.ConstantValue constantValue = new FunctionUtils.ConstantValue<>(throwable);
                    // The original throwable is propagated unchanged.
                    stream = new ErrorStream<>(constantValue);
                }
                return stream;
            }
            default: {
                ErrorHandler errorHandler = this.errorUtil;
                Stream stream = (Stream) obj;
                Intrinsics.checkNotNullParameter(errorHandler, "$globalErrorUtil");
                Intrinsics.checkNotNullParameter(stream, "it");
                // Delegates each error to ResultRetryFunction mode 1, the per-error rule.
                return stream.flatMap(new ResultRetryFunction(errorHandler, 1));
            }
        }
    }
}
