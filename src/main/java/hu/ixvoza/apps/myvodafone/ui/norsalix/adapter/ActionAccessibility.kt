/*
 * Four read-only extension properties: for both plan and notification actions the accessibility
 * text is exactly the action's title, and the hint is always null.
 */
package hu.ixvoza.apps.myvodafone.ui.norsalix.adapter

import app.myservices2.NorsaLixNotificationAction
import app.myservices2.PlanAction

// The action models of this screen carry no accessibility texts of their own (the API actions they
// are built from have none), so a button is described by its title and has no hint.

internal val PlanAction.accessibilityText: String? get() = title

internal val PlanAction.accessibilityHint: String? get() = null

internal val NorsaLixNotificationAction.accessibilityText: String? get() = title

internal val NorsaLixNotificationAction.accessibilityHint: String? get() = null
