package app.tray.state

import localization.LocalizationHelper
import time.Clock

/**
 * Pairs a LocalizationHelper with a Clock; holds no other state.
 */
class TrayStatePair(val binding: LocalizationHelper, val state: Clock)
