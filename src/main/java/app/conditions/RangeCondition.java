package app.conditions;

import app.state.AbstractStateMatcher;
import app.state.ObjectValue;
import app.state.StringValue;

/**
 * Resolves to true if the string value is a number that is at_least or at_most the specified number.
 * Can be used as "at_least 3 and at_most 6" or just "at_least 4" or "at_most 5" alone.
 *
 * Resolves to false if the value is not a number, or lower than "at_least"
 * or higher than "at_most".
 */
public class RangeCondition extends AbstractStateMatcher {

    public final Double atLeast;
    public final Double atMost;

    public RangeCondition(Double atLeast, Double atMost) {
        this.atLeast = atLeast;
        this.atMost = atMost;
    }

    /**
     * Bounds are inclusive: with at_least 3 and at_most 6, both 3 and 6 match and 6.5 does not.
     * Any bound that is set also requires a Number value, so the string "5" fails. With neither
     * bound set, every value matches.
     */
    @Override
    public boolean matchState(StringValue value, boolean ignoreCase) {
        if (atLeast != null && (!(value.value instanceof Number) || value.asDouble(0.0) < atLeast)) {
            return false;
        }

        if (atMost != null && (!(value.value instanceof Number) || value.asDouble(0.0) > atMost)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RangeCondition that = (RangeCondition) o;

        // Double.equals treats NaN as equal to NaN, and 0.0 as different from -0.0.
        if (atLeast != null ? !atLeast.equals(that.atLeast) : that.atLeast != null) return false;
        return atMost != null ? atMost.equals(that.atMost) : that.atMost == null;
    }

    @Override
    public int hashCode() {
        int result = atLeast != null ? atLeast.hashCode() : 0;
        result = 31 * result + (atMost != null ? atMost.hashCode() : 0);
        return result;
    }

    @Override
    public StringValue toValue() {
        ObjectValue.Builder builder = ObjectValue.builder();
        builder.put("at_least", atLeast);
        builder.put("at_most", atMost);
        return StringValue.of(builder.build());
    }

}
