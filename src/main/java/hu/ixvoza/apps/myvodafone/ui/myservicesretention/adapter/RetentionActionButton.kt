/*
 * Read-only extension properties that map a retention action's theme, title and active flag onto
 * the button's names; the two accessibility properties are always null.
 */
package hu.ixvoza.apps.myvodafone.ui.myservicesretention.adapter

import app.myservices.retention.RetentionAction

// The button the adapter builds for a retention action reads these names.

/** The action's button style (theme overlay and default style). */
internal val RetentionAction.style: Int get() = themeRes

/** The button's label. */
internal val RetentionAction.text: String get() = title

/** Whether the button is enabled. */
internal val RetentionAction.enabled: Boolean? get() = isActive

/** The retention data carries no accessibility texts; the button's label is read out. */
internal val RetentionAction.accessibilityLabel: String? get() = null

/**
 * No hint either, whatever the action.
 */
internal val RetentionAction.accessibilityHint: String? get() = null
