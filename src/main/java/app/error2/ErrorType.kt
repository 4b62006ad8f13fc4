/*
 * Six constants in a fixed order; ordinal() and name() follow the declarations, so reordering or
 * renaming them changes any value derived from those.
 */
package app.error2

/**
 * Kind of an error event (ErrorArgs.type), which decides how the main screen reports it: a dialog
 * with the message (General, Local), the server error text (Server), the no-network dialog with a
 * retry button (NoNetwork), the SSL certificate screen (SecuritySsl) or the maintenance notice
 * (Maintenance).
 */
enum class ErrorType {
    General,
    Server,
    NoNetwork,
    Local,
    SecuritySsl,
    Maintenance
}
