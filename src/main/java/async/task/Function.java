package async.task;

//Base data type responsible for chainable operators.
public interface Function<T, R> {
    /**
     * Returns the value mapped from value.
     */
    R apply(T value);
}
