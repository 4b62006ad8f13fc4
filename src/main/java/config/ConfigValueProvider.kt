package config

import app.configuration.TextProvider

/**
 * Configuration values (texts, links, image urls, lists) by key.
 */
interface ConfigValueProvider : TextProvider
