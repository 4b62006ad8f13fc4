package core

/**
 * The second part of an app.model.ResultPair; no caller reads any member of it.
 */
interface Payload
