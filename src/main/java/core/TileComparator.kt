package core

/**
 * The first part of an app.model.ResultPair; no caller reads any member of it.
 */
interface TileComparator
