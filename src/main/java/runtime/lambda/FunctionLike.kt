package runtime.lambda

/**
 * Function with an unknown number of parameters.
 */
interface FunctionLike<out R>
