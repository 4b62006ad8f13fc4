package app.velnera.handlers;

import actions.ValueConsumer;
import app.error.ErrorHandler;
import functions.ObservableMap;
import runtime.Checks;

/**
 * Reports an error to the global handler, then passes it to the onError callback; both modes
 * behave identically.
 */
public final class GlobalErrorConsumer implements ValueConsumer {

    public final int mode;
    public final ErrorHandler errorUtil;
    public final ObservableMap onError;

    public GlobalErrorConsumer(ErrorHandler errorHandler, ObservableMap observableMap, int mode) {
        this.mode = mode;
        this.errorUtil = errorHandler;
        this.onError = observableMap;
    }

    @Override
    public final void accept(Object value) {
        switch (this.mode) {
            case 0: {
                ErrorHandler errorHandler = this.errorUtil;
                ObservableMap observableMap = this.onError;
                Throwable throwable = (Throwable) value;
                Checks.checkParameterNotNull(errorHandler, "$globalErrorUtil");
                Checks.checkParameterNotNull(observableMap, "$onError");
                // The handler sees the error before the callback, and the callback is skipped if
                // the handler throws.
                errorHandler.handle(throwable, true);
                // A null error passes to the handler but fails this check before the callback.
                Checks.checkExpressionNotNull(throwable, "it");
                observableMap.invoke(throwable);
                return;
            }
            default: {
                ErrorHandler errorHandler = this.errorUtil;
                ObservableMap observableMap = this.onError;
                Throwable throwable = (Throwable) value;
                Checks.checkParameterNotNull(errorHandler, "$globalErrorUtil");
                Checks.checkParameterNotNull(observableMap, "$onError");
                errorHandler.handle(throwable, true);
                Checks.checkExpressionNotNull(throwable, "it");
                observableMap.invoke(throwable);
                return;
            }
        }
    }
}
