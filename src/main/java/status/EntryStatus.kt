/*
 * With MISSING as its only constant, every EntryStatus value is MISSING.
 */
package status

/**
 * The status of a records.Entry; MISSING marks a requested key that had no match.
 */
enum class EntryStatus {
    MISSING
}
