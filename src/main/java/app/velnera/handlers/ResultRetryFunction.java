package app.velnera.handlers;

import io.reactivex.functions.Function;
import app.error.ErrorHandler;
import operators.ErrorStream;
import kotlin.jvm.internal.Intrinsics;
import streams.Stream;
import support.FunctionUtils;

/**
 * Retry logic: mode 0 maps an error stream through the per-error rule, other modes decide per
 * error.
 */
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
                Stream stream = (Stream) obj;
                Intrinsics.checkNotNullParameter(errorHandler, "$globalErrorUtil");
                Intrinsics.checkNotNullParameter(stream, "it");
                // Each error is mapped by ErrorRetryFunction mode 0, which applies the same
                // transient rule.
                return stream.flatMap(new ErrorRetryFunction(errorHandler, 0));
            }
            default: {
                ErrorHandler errorHandler = this.errorUtil;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(errorHandler, "$globalErrorUtil");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                Stream stream;
                // Transient errors retry on the handler's signals, limited to 4 of them; the
                // stream then completes.
                if (errorHandler.isTransient(throwable)) {
                    stream = errorHandler.getSignals().take(4);
                } else {
                    // Read but unused.
                    int bufferSize = Stream.bufferSize;
                    FunctionUtils.ConstantValue constantValue = new FunctionUtils.ConstantValue<>(throwable);
                    // Non-transient errors are re-emitted as an error, ending the retry.
                    stream = new ErrorStream<>(constantValue);
                }
                return stream;
            }
        }
    }
}
