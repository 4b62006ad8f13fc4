package runtime.lambda

import java.io.Serializable

/**
 * Base class for lambdas of the given arity.
 */
abstract class Lambda<out R>(val arity: Int) : FunctionLike<R>, Serializable {
    /**
     * String form comes from Reflection, not from the arity or class name.
     */
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
