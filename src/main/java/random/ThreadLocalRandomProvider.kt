/*
 * Each read of random returns the calling thread's own ThreadLocalRandom instance.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomsource.RandomProvider

class ThreadLocalRandomProvider : RandomProvider() {

    override val random: Random
	    get() = ThreadLocalRandom.current()
}
