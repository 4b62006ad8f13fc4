package event

/**
 * An event the view takes once, through a SingleLiveEvent (the extra-services screen's refresh
 * requests); it carries no data of its own.
 */
open class ViewEvent
