/*
 * Callers read random without knowing whether it is shared or made anew.
 */
package randomsource

import java.util.Random

/** Source of a java.util.Random; subclasses decide which generator is handed out. */
abstract class RandomProvider {
    abstract val random: Random
}
