/*
 * An immutable record with a mutable Builder. A builder left unset gives a null key and status and
 * a timestamp of 0.
 */
package records

import status.EntryStatus

/**
 * One looked-up entry: its key, the time it was stored and its status. SwitchCallback (kind 10)
 * builds one marked MISSING, with timestamp 0, for each requested key that has no match.
 */
class Entry(val key: String?, val timestamp: Long, val status: EntryStatus?) {

    class Builder {
        var key: String? = null
        var timestamp: Long = 0L
        var status: EntryStatus? = null

        fun build() = Entry(key, timestamp, status)
    }
}
