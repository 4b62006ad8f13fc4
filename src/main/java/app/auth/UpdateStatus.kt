/*
 * An entry's ordinal plus one is its VersionCheckResult status; for example, ERROR has ordinal 4
 * and stands for status 5.
 */
package app.auth

/**
 * The outcomes of the version check, in the order of VersionCheckResult's status numbers 1 to 6
 * (UpdateStatusUtils.updateStatusName).
 */
enum class UpdateStatus {
    UP_TO_DATE, UP_TO_DATE_AFTER_CONFIG_DOWNLOAD, MANDATORY_UPDATE, OPTIONAL_UPDATE, ERROR, BLOCKED_BY_ROOT_DETECTION
}
