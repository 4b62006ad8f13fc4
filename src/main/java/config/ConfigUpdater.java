/*
 * Implementers supply only getConfigurationFlow and getConfigurationVersion; configurationFlow()
 * and configChanges() are defaults that return that same flow, so all three names see one stream
 * unless overridden.
 */
package config;

import app.configuration.ConfigurationFlow;

/**
 * The configuration source as the screens see it: a stream that emits whenever a configuration is
 * loaded, and the version of the configuration kept for a language.
 */
public interface ConfigUpdater {
    ConfigurationFlow getConfigurationFlow();

    default ConfigurationFlow configurationFlow() {
        return getConfigurationFlow();
    }

    default ConfigurationFlow configChanges() {
        return getConfigurationFlow();
    }

    String getConfigurationVersion(String language);
}
