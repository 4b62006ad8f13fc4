/*
 * Builds a short type string from a lambda's first implemented interface.
 */
package runtime.lambda

/**
 * Renders lambdas for Lambda.toString without Kotlin reflection: the function type the lambda
 * implements, with the "kotlin.jvm.functions." package left off.
 */
object Reflection {

    private const val FUNCTIONS_PACKAGE = "kotlin.jvm.functions."

    fun renderLambdaToString(lambda: Lambda<*>): String {
        // With no interface, the class name is used.
        val type = lambda.javaClass.genericInterfaces.firstOrNull()?.toString() ?: lambda.javaClass.name
        // Example: kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> becomes
        // Function1<java.lang.String, kotlin.Unit>.
        return if (type.startsWith(FUNCTIONS_PACKAGE)) type.substring(FUNCTIONS_PACKAGE.length) else type
    }
}
