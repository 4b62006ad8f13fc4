package app.function

/**
 * A declaration container that is backed by a Java class; KClassReference adds that class as jClass.
 */
interface ClassBase
