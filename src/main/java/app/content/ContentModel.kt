package app.content

/**
 * The input check of the form screen the shared focus listeners' ContentFragment cases act on.
 */
interface ContentModel {
    /**
     * Runs on every focus change, so it may run many times for the same input.
     */
    fun checkInput()
}
