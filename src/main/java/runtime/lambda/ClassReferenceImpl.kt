/*
 * Wraps a Java Class as a class reference whose equality, hash and text depend only on that Class.
 */
package runtime.lambda

// The module name is required but not kept.
class ClassReferenceImpl(override val jClass: Class<*>, moduleName: String) : KClassReference {

    override fun equals(other: Any?): Boolean =
            other is ClassReferenceImpl && jClass == other.jClass

    override fun hashCode(): Int =
            jClass.hashCode()

    /**
     * For String this gives "class java.lang.String (Kotlin reflection is not available)".
     */
    override fun toString(): String =
            "$jClass" + " (Kotlin reflection is not available)"
}
