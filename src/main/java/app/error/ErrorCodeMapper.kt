package app.error

/**
 * A simple error code mapper.
 */
interface ErrorCodeMapper {
    /**
     * Checks if the particular code should be just ignored, so that no error is reported for it.
     * @param code The code to check.
     * @return Whether the code should be ignored.
     */
    fun isIgnorableCode(code: Int?): Boolean

    /**
     * Returns the type of the applied error if the code is known, or -1 if the code is not known.
     */
    fun toErrorType(code: Int?): Int
}
