/*
 * Delegates apply to the wrapped function and casts its result to Observable; the constructor's
 * observable argument is not stored.
 */
package async.task;

public class CastFunction implements Function {
    public final Function function;

    public CastFunction(Observable observable, Function function) {
        this.function = function;
    }

    @Override
    public Object apply(Object upstream) {
        return (Observable) function.apply(upstream);
    }
}
