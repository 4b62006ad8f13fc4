/*
 * Holds one mutable AppConfig, null until some code assigns it.
 */
package app.config;

import appconfig.AppConfig;

public class ConfigHolder {
  public AppConfig config;
}
