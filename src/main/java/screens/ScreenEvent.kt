package screens

/** Events a screen acts on. */
sealed class ScreenEvent {

    /** Something the screen is asked to do. */
    sealed class Action : ScreenEvent() {

        /** Opens the profile [link] of a sign-in's token answer; the link may be null. */
        class OpenProfileLink(@JvmField val link: String?) : Action()
    }
}
