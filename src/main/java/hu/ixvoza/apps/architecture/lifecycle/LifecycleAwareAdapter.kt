/*
 * Activates CarouselBindable view holders while they are attached to the window. Attaching a
 * holder adds it to observers and activates it, and detaching removes it and deactivates it.
 * Lifecycle resume and pause then activate or deactivate every holder still in the list, so the
 * adapter must be registered as a lifecycle observer for that to happen.
 */
package hu.ixvoza.apps.architecture.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import transform.CarouselBindable

abstract class LifecycleAwareAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(),
    DefaultLifecycleObserver {
    /**
     * Holds only the currently attached CarouselBindable holders, in attach order.
     */
    val observers = mutableListOf<CarouselBindable>()

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        observers.forEach { it.activate() }
    }

    override fun onPause(owner: LifecycleOwner) {
        observers.forEach { it.deactivate() }
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onViewAttachedToWindow(holder: VH) {
        if (holder is CarouselBindable) {
            observers.add(holder)
            holder.activate()
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        if (holder is CarouselBindable) {
            observers.remove(holder)
            holder.deactivate()
        }
    }
}
