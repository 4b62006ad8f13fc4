/*
 * An immutable value that holds a clock and a per-priority map of config values, both rejected if
 * null. Equality accepts any AbstractSchedulerConfig and compares it through its getters, so
 * different implementations with an equal clock and equal values compare equal.
 */
package app.callbacks2;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;
import java.util.Objects;

import com.google.android.datatransport.Priority;

public final class SchedulerConfig
  extends AbstractSchedulerConfig
{
  public final Clock clock;
  public final Map<Priority, AbstractSchedulerConfig.ConfigValue> values;
  
  public SchedulerConfig(Clock clock, Map<Priority, AbstractSchedulerConfig.ConfigValue> values)
  {
    // The checks run before each assignment and throw NullPointerException carrying the given
    // message.
    Objects.requireNonNull(clock, "Null clock");
    this.clock = clock;
    Objects.requireNonNull(values, "Null values");
    this.values = values;
  }
  
  @Override
  public Clock getClock()
  {
    return this.clock;
  }
  
  @Override
  public Map<Priority, AbstractSchedulerConfig.ConfigValue> getValues()
  {
    return this.values;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (paramObject instanceof AbstractSchedulerConfig)
    {
      AbstractSchedulerConfig other = (AbstractSchedulerConfig) paramObject;
      // The clock is compared first and short-circuits, so the maps are compared only when the
      // clocks match.
      return this.clock.equals(other.getClock()) && this.values.equals(other.getValues());
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Java precedence makes this ((clockHash ^ constant) * 1000003) ^ valuesHash. It uses the same
    // two fields as equals, so equal objects get equal hashes.
    return (this.clock.hashCode() ^ 0xF4243) * 1000003 ^ this.values.hashCode();
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("SchedulerConfig{clock=");
    localStringBuilder.append(this.clock);
    localStringBuilder.append(", values=");
    localStringBuilder.append(this.values);
    localStringBuilder.append("}");
    return localStringBuilder.toString();
  }
}
