/*
 * Defers a function until its lifecycle owner is created, by registering an observer that wraps it
 * on the owner's lifecycle.
 */
package hu.ixvoza.apps.myvodafone.ui.accessories.navigation

import androidx.lifecycle.LifecycleOwner

/**
 * Runs func once this owner is created: at once when it already is, else on its ON_CREATE (the
 * observer is called back with the states the owner has already passed).
 */
fun LifecycleOwner.runWhenCreated(func: () -> Unit) {
    lifecycle.addObserver(RunWhenCreatedObserver(func))
}
