/*
 * Bundles a creation timestamp with four typed attribute groups (flags, metrics, properties and
 * dates) and gives the bundle value equality. The no-argument constructor starts with timestamp 0
 * and empty groups, while the other builds each group from a passed collection. equals and
 * hashCode read the same five fields, and hashCode stores its result in cachedHash after the first
 * computation. The cached value stays correct only while the groups' own hash codes do not change
 * after that first call.
 */
package app.attribute;

import com.tealium.collect.attribute.AttributeGroup;
import com.tealium.collect.attribute.DateAttribute;
import com.tealium.collect.attribute.FlagAttribute;
import com.tealium.collect.attribute.MetricAttribute;
import com.tealium.collect.attribute.PropertyAttribute;

import java.util.Collection;

public class AttributeSet2 {

    public final long creationTimestamp;

    public final AttributeGroup<FlagAttribute> flags;

    public final AttributeGroup<MetricAttribute> metrics;

    public final AttributeGroup<PropertyAttribute> properties;

    public final AttributeGroup<DateAttribute> dates;

    // 0 means the hash has not been computed yet
    public volatile int cachedHash;

    public AttributeSet2() {
        // Timestamp 0 is the default, so two default-built sets compare equal whenever their empty
        // groups compare equal.
        this.creationTimestamp = 0L;
        this.flags = new AttributeGroup<>();
        this.metrics = new AttributeGroup<>();
        this.dates = new AttributeGroup<>();
        this.properties = new AttributeGroup<>();
    }

    public AttributeSet2(long creationTimeStamp, Collection<DateAttribute> mutableDates, Collection<FlagAttribute> flags,
                  Collection<MetricAttribute> metrics, Collection<PropertyAttribute> properties) {
        this.creationTimestamp = creationTimeStamp;
        this.flags = new AttributeGroup<>(flags);
        this.metrics = new AttributeGroup<>(metrics);
        this.properties = new AttributeGroup<>(properties);
        // The dates collection is the first constructor argument but is assigned last, so callers
        // must follow the parameter order, not the field order.
        this.dates = new AttributeGroup<>(mutableDates);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AttributeSet2)) {
            return false;
        }

        AttributeSet2 that = (AttributeSet2) o;
        return creationTimestamp == that.creationTimestamp
                && flags.equals(that.flags)
                && metrics.equals(that.metrics)
                && properties.equals(that.properties)
                && dates.equals(that.dates);
    }

    public final long getCreationTimestamp() {
        return creationTimestamp;
    }

    public AttributeGroup<DateAttribute> getDates() {
        return dates;
    }

    public AttributeGroup<FlagAttribute> getFlags() {
        return flags;
    }

    public AttributeGroup<MetricAttribute> getMetrics() {
        return metrics;
    }

    public AttributeGroup<PropertyAttribute> getProperties() {
        return properties;
    }

    @Override
    public int hashCode() {
        // The volatile field is read once into a local. Two threads racing here both compute the
        // same value, and a result of exactly 0 is recomputed on every call.
        int hash = cachedHash;
        if (hash == 0) {
            hash = 17;
            // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves, the same
            // way Long.hashCode does.
            hash = 31 * hash + ((int) (creationTimestamp ^ (creationTimestamp >>> 32)));
            hash = 31 * hash + this.dates.hashCode();
            hash = 31 * hash + this.flags.hashCode();
            hash = 31 * hash + this.metrics.hashCode();
            hash = 31 * hash + this.properties.hashCode();

            cachedHash = hash;
        }

        return hash;
    }


}
