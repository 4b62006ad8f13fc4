/*
 * Declares the clock and a map of per-priority settings that SchedulerConfig implements.
 */
package app.callbacks2;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Map;

/**
 * The scheduler settings SchedulerConfig implements: a clock and a setting per priority (the
 * transport runtime's own SchedulerConfig declares these package-private, so it can't be extended
 * here).
 */
public abstract class AbstractSchedulerConfig {
  public abstract Clock getClock();

  /**
   * Each priority's setting is a ConfigValue, which carries no members here.
   */
  public abstract Map<Priority, ConfigValue> getValues();

  /** The setting of one priority. */
  public abstract static class ConfigValue {
  }
}
