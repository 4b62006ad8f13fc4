/*
 * Pairs a TileComparator with a Payload as one immutable value.
 */
package app.model

import core.Payload
import core.TileComparator

class ResultPair(val first: TileComparator, val second: Payload)
