package mapping;

/**
 * Maps one value to another.
 */
public interface Mapper {

    /**
     * Maps the value.
     *
     * @param value The value.
     * @return The mapped value.
     */
    Object apply(Object value);
}
