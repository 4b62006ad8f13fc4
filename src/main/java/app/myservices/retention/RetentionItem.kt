/*
 * Base type for retention list entries, tagged by an integer type.
 */
package app.myservices.retention

/**
 * Subclasses pass fixed tags from 0 to 5.
 */
open class RetentionItem(val type: Int)
