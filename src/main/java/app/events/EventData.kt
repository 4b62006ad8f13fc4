package app.events

/**
 * The data of one event handed to an app.receiver.EventReceiver.
 */
class EventData
