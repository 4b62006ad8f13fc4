package viewholders

/**
 * Forwards a clicked value to the holder's click listener.
 */
private class ClickForwardAction(val holder: StringClickViewHolder): Function1<String, Unit> {
    /**
     * Each call forwards the string unchanged to the holder's listener, with no filtering or
     * copying.
     */
    override operator fun invoke(p: String) {
        holder.clickListener.invoke(p)
    }
}
