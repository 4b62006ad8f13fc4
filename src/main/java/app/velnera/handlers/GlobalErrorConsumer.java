/*
 * Reports each throwable to the ErrorHandler with true as the second argument, then passes it to
 * the onError callback. Both mode branches run the same steps, so the mode value does not change
 * behaviour. The constructor's observableMap argument is what gets stored and invoked as onError.
 */
package app.velnera.handlers;

import io.reactivex.functions.Consumer;
import app.error.ErrorHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalErrorConsumer implements Consumer {

    public final int mode;
    public final ErrorHandler errorUtil;
    public final Function1 onError;

    public GlobalErrorConsumer(ErrorHandler errorHandler, Function1 observableMap, int mode) {
        this.mode = mode;
        this.errorUtil = errorHandler;
        this.onError = observableMap;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                ErrorHandler errorHandler = this.errorUtil;
                Function1 observableMap = this.onError;
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(errorHandler, "$globalErrorUtil");
                Intrinsics.checkNotNullParameter(observableMap, "$onError");
                // handle runs first, so onError is reached only after global handling returns, and
                // if handle throws, onError is skipped.
                errorHandler.handle(throwable, true);
                // This check runs after handle, so it guards only the onError call.
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                observableMap.invoke(throwable);
                return;
            }
            default: {
                ErrorHandler errorHandler = this.errorUtil;
                Function1 observableMap = this.onError;
                Throwable throwable = (Throwable) value;
                Intrinsics.checkNotNullParameter(errorHandler, "$globalErrorUtil");
                Intrinsics.checkNotNullParameter(observableMap, "$onError");
                errorHandler.handle(throwable, true);
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                observableMap.invoke(throwable);
                return;
            }
        }
    }
}
