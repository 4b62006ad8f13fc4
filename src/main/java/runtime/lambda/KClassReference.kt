package runtime.lambda

import app.function.ClassBase

/**
 * A reference to a Java class.
 */
interface KClassReference : ClassBase {

    /**
     * Returns the Java [Class] instance corresponding to this class reference.
     */
    val jClass: Class<*>
}
