/*
 * Pairs a LocalizationHelper with a Clock so both travel as one value.
 */
package app.tray.state

import localization.LocalizationHelper
import org.threeten.bp.Clock

class TrayStatePair(val binding: LocalizationHelper, val state: Clock)
